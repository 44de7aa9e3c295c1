/*
 * Converts MoudleGroupPicEntity to and from a JSON object with the keys group_name and group_list.
 * The string and the list of MaterialItemEntity are handled by adapters obtained from the supplied
 * Moshi. Reading fills two locals in one pass over the object and builds the entity only after the
 * object is closed, so both keys must be present and non-null.
 */
package ai.alledor.creator.image.generator.avatar.imagine.artbean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MoudleGroupPicEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MoudleGroupPicEntity>() {
  /**
   * The index order here is what selectName returns: 0 for group_name and 1 for group_list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group_name", "group_list")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupName")
  private val listOfMaterialItemEntityAdapter: JsonAdapter<List<MaterialItemEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MaterialItemEntity::class.java),
      emptySet(), "groupList")

  override fun fromJson(reader: JsonReader): MoudleGroupPicEntity {
    reader.beginObject()
    var groupName: String? = null
    var groupList: List<MaterialItemEntity>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, while a key that is absent is only caught after
        // the loop.
        0 -> groupName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupName",
            "group_name", reader)
        1 -> groupList = listOfMaterialItemEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("groupList", "group_list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value has already overwritten the earlier one by this
    // point.
    return MoudleGroupPicEntity(
        groupName = groupName ?: throw Util.missingProperty("groupName", "group_name", reader),
        groupList = groupList ?: throw Util.missingProperty("groupList", "group_list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MoudleGroupPicEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_name")
    stringAdapter.toJson(writer, value.groupName)
    writer.name("group_list")
    // Keys are always written in this fixed order, whatever order they were read in.
    listOfMaterialItemEntityAdapter.toJson(writer, value.groupList)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MoudleGroupPicEntity").append(')')
    }
}
