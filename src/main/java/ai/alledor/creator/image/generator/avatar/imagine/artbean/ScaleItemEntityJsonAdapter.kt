/*
 * Converts ScaleItemEntity to and from a JSON object keyed choose and scale, where either key may
 * be absent or null. Reading records in a bitmask which keys appeared. When both appeared it calls
 * the plain constructor. Otherwise it calls a constructor found by reflection that takes the mask
 * and applies the class defaults for the missing keys; that constructor is looked up once and
 * cached.
 */
package ai.alledor.creator.image.generator.avatar.imagine.artbean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScaleItemEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScaleItemEntity>() {
  /**
   * Volatile, so a constructor cached by one thread is seen by others; two threads racing only
   * repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ScaleItemEntity>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("choose", "scale")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "choose")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "scale")

  override fun fromJson(reader: JsonReader): ScaleItemEntity {
    reader.beginObject()
    var choose: Int? = null
    var scale: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null still clears the bit, so choose stays null instead of falling back to
          // its default of 0.
          choose = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          scale = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask starts at -1, clearing bit 0 gives -2, and clearing bit 1 then gives -4. If only
    // choose is present, the mask stays -2, and its set bit 1 makes the constructor use the
    // default empty scale.
    if (mask0 == -4) {
      // All properties were present, so no defaults are needed.
      return ScaleItemEntity(
          choose = choose ,
          scale = scale 
      )
    }
    // Some properties are missing: use the synthetic constructor that fills in defaults.
    val localConstructor: Constructor<ScaleItemEntity> = this.constructorRef
        ?: ScaleItemEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(choose, scale, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ScaleItemEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("choose")
    nullableIntAdapter.toJson(writer, value.choose)
    writer.name("scale")
    nullableStringAdapter.toJson(writer, value.scale)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ScaleItemEntity").append(')')
    }
}
