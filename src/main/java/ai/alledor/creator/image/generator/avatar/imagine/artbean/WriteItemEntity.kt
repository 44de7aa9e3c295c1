/*
 * Holds a single nullable prompt string that defaults to empty.
 */
package ai.alledor.creator.image.generator.avatar.imagine.artbean

data class WriteItemEntity (

    var prompt: String? = ""

)
