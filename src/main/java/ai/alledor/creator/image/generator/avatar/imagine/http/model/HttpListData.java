/*
 * A response whose data is a page of items together with its paging counters. isLastPage works out
 * from those counters whether more pages remain.
 */
package ai.alledor.creator.image.generator.avatar.imagine.http.model;

import java.util.List;

/**
 *    desc   : Http 响应数据集合 封装
 *
 */
public class HttpListData<T> extends HttpData<HttpListData.ListBean<T>> {

    public static class ListBean<T> {
        private int pageIndex;
        private int pageSize;
        private int totalNumber;
        private List<T> items;

        public int getPageIndex() {
            return pageIndex;
        }
        public int getPageSize() {
            return pageSize;
        }
        public int getTotalNumber() {
            return totalNumber;
        }
        public List<T> getItems() {
            return items;
        }

        /**
         * 是否为最后一页
         */
        public boolean isLastPage() {
            // For example, totalNumber 25 and pageSize 10 give ceil(2.5) = 3 pages, so pageIndex 3
            // is last and pageIndex 2 is not. With pageSize 0 the division yields Infinity or NaN,
            // so the result is false.
            return Math.ceil((float) totalNumber / pageSize) <= pageIndex;
        }

    }
}
