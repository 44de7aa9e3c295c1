/*
 * Holds pagination data for a list response: the current page, the page count, the page size and
 * the total item count.
 */
package ai.alledor.creator.image.generator.avatar.imagine.artbean;

import com.google.gson.annotations.SerializedName;

public class AIGCMeta {

    private PaginationDTO pagination;

    public PaginationDTO getPagination() {
        return pagination;
    }

    public void setPagination(PaginationDTO pagination) {
        this.pagination = pagination;
    }

    public static class PaginationDTO {

        /**
         * Primitive ints, so a missing key leaves 0 rather than null; an absent key and a real
         * zero look the same.
         */
        @SerializedName("page")
        private int page;
        @SerializedName("pageCount")
        private int pageCount;
        @SerializedName("pageSize")
        private int pageSize;
        @SerializedName("total")
        private int total;

        public int getPage() {
            return page;
        }

        public int getPageCount() {
            return pageCount;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
