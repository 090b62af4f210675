/*
 * Models an advertising response in which the ad sits at result.boot_index.result. The outer
 * response and Detail carry a response status through BaseResponseBean, and every level is
 * Serializable.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 广告接口返回对象
 */
public class AdResponse extends BaseResponseBean implements Serializable {
    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
    /**
     * Starts as an empty Result, so getResult is non-null unless setResult(null) is called.
     * boot_index inside it starts null.
     */
    private Result result = new Result();

   public static class Result implements Serializable{
       Detail boot_index;

       public Detail getBoot_index() {
           return boot_index;
       }

       public void setBoot_index(Detail boot_index) {
           this.boot_index = boot_index;
       }
   }
   public static class Detail extends BaseResponseBean implements Serializable{
       public AdBean getResult() {
           return result;
       }

       public void setResult(AdBean result) {
           this.result = result;
       }

       AdBean result;
   }


}
