package ai.alledor.creator.image.generator.avatar.imagine.artbean

/**
 * A titled group of sample pictures (the "discover" section of the create form).
 */
data class GroupPicEntity(

    var title: String?,
    var items: List<MaterialItemEntity>?

)
