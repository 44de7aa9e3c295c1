package ai.alledor.creator.image.generator.avatar.imagine.artbean

/**
 * A titled group of aspect ratios (the canvas section of the create form).
 */
data class GroupScaleEntity(

    var title: String?,
    var items: List<ScaleItemEntity>?

)
