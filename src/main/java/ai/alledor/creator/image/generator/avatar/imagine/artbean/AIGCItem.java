/*
 * Gson model for one item: a boxed id plus an attributes record that describes a model style. The
 * record holds a prompt, description, ordering fields, a sample image and a list of tab labels.
 * MaterialItemEntity.formModelData reads name, prompt, index, style, description and sample from
 * it. getTabText is the only method with logic; it joins the tab labels into one string.
 */
package ai.alledor.creator.image.generator.avatar.imagine.artbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.stream.Collectors;

public class AIGCItem {

    /**
     * Boxed, so an item without an id gives null rather than 0.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("attributes")
    private AIGCModel attributes;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public AIGCModel getAttributes() {
        return attributes;
    }

    public void setAttributes(AIGCModel attributes) {
        this.attributes = attributes;
    }

    /**
     * Each field binds to the JSON key named in its annotation, and every field here is a
     * reference type that stays null when its key is absent.
     */
    public static class AIGCModel {

        @SerializedName("createdAt")
        private String createdAt;
        @SerializedName("description")
        private String description;
        @SerializedName("from")
        private String from;
        /**
         * index is an Integer; formModelData checks it for null before unboxing it into rank.
         */
        @SerializedName("index")
        private Integer index;
        @SerializedName("level")
        private Integer level;
        @SerializedName("name")
        private String name;
        @SerializedName("prompt")
        private String prompt;
        @SerializedName("publishedAt")
        private String publishedAt;
        /**
         * Sample image, parsed with the same AIGCImg structure used for a standalone image record.
         */
        @SerializedName("sample")
        private AIGCImg sample;
        @SerializedName("score")
        private Integer score;
        @SerializedName("style")
        private String style;
        /**
         * Tab labels; null when the key is missing, in which case getTabText returns an empty
         * string.
         */
        @SerializedName("tab")
        private List<String> tab;
        @SerializedName("updatedAt")
        private String updatedAt;

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDescription() {
            return description;
        }

        public String getFrom() {
            return from;
        }

        public Integer getIndex() {
            return index;
        }

        public Integer getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getPrompt() {
            return prompt;
        }

        public String getPublishedAt() {
            return publishedAt;
        }

        public AIGCImg getSample() {
            return sample;
        }

        public Integer getScore() {
            return score;
        }

        public String getStyle() {
            return style;
        }

        public List<String> getTab() {
            return tab;
        }
        /**
         * Joins the labels with a comma and a space. Example: ["anime", "portrait"] gives "anime,
         * portrait". A null list or an empty list gives an empty string.
         */
        public String getTabText() {
            if (tab == null) {
                return "";
            }
            try {
                return tab.stream().collect(Collectors.joining(", "));
            } catch (Exception e){
                return "";
            }
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setIndex(Integer index) {
            this.index = index;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setPublishedAt(String publishedAt) {
            this.publishedAt = publishedAt;
        }

        public void setSample(AIGCImg sample) {
            this.sample = sample;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public void setTab(List<String> tab) {
            this.tab = tab;
        }
    }
}
