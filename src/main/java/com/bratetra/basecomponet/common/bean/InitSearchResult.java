/*
 * Response wrapper for a search start-up call whose Result payload holds a list of strings, a list
 * of hot keyword tag beans reused from NewSearchDataBean.Result, and one search tag string.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class InitSearchResult extends BaseResponseBean {


    Result result;


    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing InitSearchResult. The
     * accessor names differ from the fields: getItems and setItems work on keyword, while
     * getHot_keyword_tags and setHot_keyword_tags work on index.
     */
    public class Result implements Serializable {

        List<String> keyword;
        private List<NewSearchDataBean.Result.HotKeywordTagsBean> index;
        String search_tag;

        public List<NewSearchDataBean.Result.HotKeywordTagsBean> getHot_keyword_tags() {
            return index;
        }

        public void setHot_keyword_tags(List<NewSearchDataBean.Result.HotKeywordTagsBean> index) {
            this.index = index;
        }

        public List<String> getItems() {
            return keyword;
        }

        public void setItems(List<String> keyword) {
            this.keyword = keyword;
        }

        public String getSearch_tag() {
            return search_tag;
        }

        public void setSearch_tag(String search_tag) {
            this.search_tag = search_tag;
        }
    }

}
