package ai.alledor.creator.image.generator.avatar.imagine.artbean

import com.squareup.moshi.JsonClass

/**
 * A titled group of styles (the style section of the create form).
 */
@JsonClass(generateAdapter = true)
data class MoudleGroupPicEntity(

    var groupName: String,
    var groupList: List<MaterialItemEntity>

)
