/*
 * Wraps a search response whose single result object splits its hits into destinations, typed
 * groups, products, tour products and the list of types. Each list passes through a getter and
 * setter that hand back the stored reference, so callers share the list with the bean.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.ArrayList;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class SearchResultResponseNew extends BaseEntity {
    /**
     * result stays null until set, so a caller reading getResult().getItems() has to check result
     * first.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result extends BaseEntity {
        private List<SearchDestinationBean> destination;
        /**
         * items and type_list both hold SearchTypeBean, and each of those carries its own list of
         * SearchResultItem.
         */
        private List<SearchTypeBean> items;
        /**
         * product and tour_product are declared as ArrayList while the other three are List, so
         * their setters accept only ArrayList instances.
         */
        private ArrayList<SalesPackage> product;
        private ArrayList<GoldSay> tour_product;
        private List<SearchTypeBean> type_list;

        public List<SearchDestinationBean> getDestination() {
            return destination;
        }

        public void setDestination(List<SearchDestinationBean> destination) {
            this.destination = destination;
        }

        public List<SearchTypeBean> getItems() {
            return items;
        }

        public void setItems(List<SearchTypeBean> items) {
            this.items = items;
        }

        public ArrayList<SalesPackage> getProduct() {
            return product;
        }

        public void setProduct(ArrayList<SalesPackage> product) {
            this.product = product;
        }

        public ArrayList<GoldSay> getTour_product() {
            return tour_product;
        }

        public void setTour_product(ArrayList<GoldSay> tour_product) {
            this.tour_product = tour_product;
        }

        public List<SearchTypeBean> getType_list() {
            return type_list;
        }

        public void setType_list(List<SearchTypeBean> type_list) {
            this.type_list = type_list;
        }
    }
}
