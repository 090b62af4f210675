/*
 * Maps a picture-list reply. Result holds three picture pages of one shared shape (comment_img,
 * imgs, zhanlan_comment_imgs), plus an items string and a pagination object. Each page is a
 * Comment_img whose ResultBean holds the PicBean list and a Pagination with total_pages. A page
 * count is therefore read as result.getComment_img().getResult().getPagination().getTotal_pages().
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.showBigPhoto.PicBean;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class ImageListResponse extends BaseEntity {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result extends BaseEntity {
        private Comment_img comment_img;
        private Imgs imgs;
        /**
         * Kept as a string, not a list; the picture lists sit under the three page fields.
         */
        private String items;
        /**
         * This Pagination is Result.Pagination, which has no fields, so it carries no page count;
         * the counts live inside each picture page.
         */
        private Pagination pagination;
        private Zhanlan_comment_imgs zhanlan_comment_imgs;

        public Comment_img getComment_img() {
            return comment_img;
        }

        public void setComment_img(Comment_img comment_img) {
            this.comment_img = comment_img;
        }

        public Imgs getImgs() {
            return imgs;
        }

        public void setImgs(Imgs imgs) {
            this.imgs = imgs;
        }

        public String getItems() {
            return items;
        }

        public void setItems(String items) {
            this.items = items;
        }

        public Pagination getPagination() {
            return pagination;
        }

        public void setPagination(Pagination pagination) {
            this.pagination = pagination;
        }

        public Zhanlan_comment_imgs getZhanlan_comment_imgs() {
            return zhanlan_comment_imgs;
        }

        public void setZhanlan_comment_imgs(Zhanlan_comment_imgs zhanlan_comment_imgs) {
            this.zhanlan_comment_imgs = zhanlan_comment_imgs;
        }

        public static class Comment_img extends BaseEntity {
            private ResultBean result;

            public ResultBean getResult() {
                return result;
            }

            public void setResult(ResultBean result) {
                this.result = result;
            }

            public static class ResultBean extends BaseEntity {
                /**
                 * Null until set; the getter returns the stored list itself.
                 */
                private List<PicBean> items;
                /**
                 * Here Pagination resolves to ResultBean.Pagination, the innermost class of that
                 * name, which shadows Result.Pagination. Renaming or moving either class changes
                 * which one this field uses.
                 */
                private Pagination pagination;

                public List<PicBean> getItems() {
                    return items;
                }

                public void setItems(List<PicBean> items) {
                    this.items = items;
                }

                public Pagination getPagination() {
                    return pagination;
                }

                public void setPagination(Pagination pagination) {
                    this.pagination = pagination;
                }

                public static class Pagination extends BaseEntity {
                    /**
                     * 0 when the reply leaves it out, which reads the same as zero pages.
                     */
                    private int total_pages;

                    public int getTotal_pages() {
                        return total_pages;
                    }

                    public void setTotal_pages(int total_pages) {
                        this.total_pages = total_pages;
                    }
                }
            }
        }

        /** The same shape as Comment_img: a page of pictures. */
        public static class Imgs extends Comment_img {
        }

        public static class Pagination extends BaseEntity {
        }

        /** The same shape as Comment_img: a page of pictures. */
        public static class Zhanlan_comment_imgs extends Comment_img {
        }
    }
}
