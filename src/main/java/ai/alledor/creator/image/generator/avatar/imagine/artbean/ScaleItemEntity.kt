/*
 * Holds a nullable choose integer and scale string, defaulting to 0 and an empty string.
 */
package ai.alledor.creator.image.generator.avatar.imagine.artbean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScaleItemEntity (

    var choose: Int? = 0,
    var scale: String? = ""

)
