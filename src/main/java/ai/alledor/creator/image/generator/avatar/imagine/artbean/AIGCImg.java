/*
 * Gson-mapped wrapper for one uploaded image. data carries an id and an attributes record. The
 * attributes hold the original file's url, dimensions, type, hash and timestamps, and formats
 * holds up to three resized variants, each an Img with its own url and dimensions. Each annotated
 * field binds to the JSON key named in its @SerializedName string, so renaming the Java field
 * keeps the mapping but changing that string breaks it. Any level may be null when the JSON omits
 * it, which is why MaterialItemEntity checks data, attributes and formats before reading down the
 * chain.
 */
package ai.alledor.creator.image.generator.avatar.imagine.artbean;

import com.google.gson.annotations.SerializedName;

public class AIGCImg {

    private DataDTO data;

    /**
     * Returns null when the JSON had no data key.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Image record holding an id plus its attributes. Both are reference types, so an absent key
     * stays null rather than taking a default.
     */
    public static class DataDTO {

        /**
         * Integer rather than int, so a missing id stays null; unboxing that null into an int
         * would throw.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("attributes")
        private AttributesDTO attributes;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public AttributesDTO getAttributes() {
            return attributes;
        }

        public void setAttributes(AttributesDTO attributes) {
            this.attributes = attributes;
        }

        /**
         * Metadata of the stored image file. alternativeText, caption, previewUrl and
         * providerMetadata are typed Object, so Gson fills them with whatever JSON shape arrives:
         * null, a string, a Double for numbers, a map or a list.
         */
        public static class AttributesDTO {

            @SerializedName("alternativeText")
            private Object alternativeText;
            @SerializedName("caption")
            private Object caption;
            /**
             * Timestamps are kept as raw strings; nothing here parses them.
             */
            @SerializedName("createdAt")
            private String createdAt;

            /**
             * Gson sets fields by reflection, not through setters, so these setters matter only to
             * Java callers.
             */
            public void setProviderMetadata(Object providerMetadata) {
                this.providerMetadata = providerMetadata;
            }

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWidth(Integer width) {
                this.width = width;
            }

            @SerializedName("ext")
            private String ext;
            /**
             * Nested record of resized variants under the keys medium, small and thumbnail; any of
             * the three may be null when the server omits it.
             */
            @SerializedName("formats")
            private FormatsDTO formats;
            @SerializedName("hash")
            private String hash;
            /**
             * Pixel dimensions are boxed Integers and stay null when absent; the same holds for
             * width.
             */
            @SerializedName("height")
            private Integer height;
            @SerializedName("mime")
            private String mime;
            @SerializedName("name")
            private String name;
            @SerializedName("previewUrl")
            private Object previewUrl;
            @SerializedName("provider")
            private String provider;
            @SerializedName("provider_metadata")
            private Object providerMetadata;
            @SerializedName("updatedAt")
            private String updatedAt;
            /**
             * Address of the original file; MaterialItemEntity copies it into accessUrl only when
             * it is non-empty.
             */
            @SerializedName("url")
            private String url;
            @SerializedName("width")
            private Integer width;

            public Object getAlternativeText() {
                return alternativeText;
            }

            public Object getCaption() {
                return caption;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public String getExt() {
                return ext;
            }

            public FormatsDTO getFormats() {
                return formats;
            }

            public String getHash() {
                return hash;
            }

            public Integer getHeight() {
                return height;
            }

            public String getMime() {
                return mime;
            }

            public String getName() {
                return name;
            }

            public Object getPreviewUrl() {
                return previewUrl;
            }

            public String getProvider() {
                return provider;
            }

            public Object getProviderMetadata() {
                return providerMetadata;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public String getUrl() {
                return url;
            }

            public Integer getWidth() {
                return width;
            }

            public void setAlternativeText(Object alternativeText) {
                this.alternativeText = alternativeText;
            }

            public void setCaption(Object caption) {
                this.caption = caption;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setExt(String ext) {
                this.ext = ext;
            }

            public void setFormats(FormatsDTO formats) {
                this.formats = formats;
            }

            public void setHash(String hash) {
                this.hash = hash;
            }

            public void setHeight(Integer height) {
                this.height = height;
            }

            public void setMime(String mime) {
                this.mime = mime;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPreviewUrl(Object previewUrl) {
                this.previewUrl = previewUrl;
            }

            public void setProvider(String provider) {
                this.provider = provider;
            }

            /**
             * Groups the resized variants; MaterialItemEntity takes its thumbnailUrl from the
             * thumbnail entry.
             */
            public static class FormatsDTO {

                @SerializedName("medium")
                private Img medium;
                @SerializedName("small")
                private Img small;
                @SerializedName("thumbnail")
                private Img thumbnail;

                /**
                 * Each of these getters returns null for a size the JSON omitted.
                 */
                public Img getMedium() {
                    return medium;
                }

                public Img getSmall() {
                    return small;
                }

                public Img getThumbnail() {
                    return thumbnail;
                }

                public void setMedium(Img medium) {
                    this.medium = medium;
                }

                public void setSmall(Img small) {
                    this.small = small;
                }

                public void setThumbnail(Img thumbnail) {
                    this.thumbnail = thumbnail;
                }

                /**
                 * One resized variant with its own url, dimensions, mime type and size. size is a
                 * Double, so fractional values from the JSON are kept.
                 */
                public static class Img {

                    @SerializedName("ext")
                    private String ext;
                    @SerializedName("hash")
                    private String hash;
                    @SerializedName("height")
                    private Integer height;
                    @SerializedName("mime")
                    private String mime;
                    @SerializedName("name")
                    private String name;
                    /**
                     * path is typed Object, so it accepts any JSON value, including null.
                     */
                    @SerializedName("path")
                    private Object path;
                    @SerializedName("size")
                    private Double size;
                    @SerializedName("url")
                    private String url;
                    @SerializedName("width")
                    private Integer width;

                    public String getExt() {
                        return ext;
                    }

                    public String getHash() {
                        return hash;
                    }

                    public Integer getHeight() {
                        return height;
                    }

                    public String getMime() {
                        return mime;
                    }

                    public String getName() {
                        return name;
                    }

                    public Object getPath() {
                        return path;
                    }

                    public Double getSize() {
                        return size;
                    }

                    /**
                     * Full address of this variant; for the thumbnail entry it becomes
                     * thumbnailUrl when non-empty.
                     */
                    public String getUrl() {
                        return url;
                    }

                    public Integer getWidth() {
                        return width;
                    }

                    public void setExt(String ext) {
                        this.ext = ext;
                    }

                    public void setHash(String hash) {
                        this.hash = hash;
                    }

                    public void setHeight(Integer height) {
                        this.height = height;
                    }

                    public void setMime(String mime) {
                        this.mime = mime;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setPath(Object path) {
                        this.path = path;
                    }

                    public void setSize(Double size) {
                        this.size = size;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public void setWidth(Integer width) {
                        this.width = width;
                    }
                }
            }
        }
    }
}
