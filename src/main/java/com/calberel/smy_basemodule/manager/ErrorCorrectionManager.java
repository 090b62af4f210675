/*
 * Submits a user's error report about scenic spots as a multipart POST with optional audio and
 * image files, and reports the outcome through toasts and a callback. postErrorCorrectionMsg
 * checks connectivity and builds a SuggestRequest.Param holding the spot ids, error codes and
 * detail. It serialises that param with fastjson and sends it together with the phone, exhibit
 * number and access token as string parts. The request runs asynchronously through LiteHttpUtils;
 * its listener shows a loading dialog on start, calls the SubListerer on success and hides the
 * dialog when the request ends.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.multi.FilePart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.dto.AudioRecordBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.SuggestRequest;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.io.File;
import java.util.List;

public class ErrorCorrectionManager {
    private Activity activity;
    /**
     * Called from onSuccess without a null check, so setSubListener must be called before a report
     * is posted.
     */
    private SubListerer subListerer;

    public ErrorCorrectionManager(Activity activity){
        this.activity = activity;
    }

    public void setSubListener(SubListerer subListerer){
        this.subListerer = subListerer;
    }

    public interface  SubListerer{
        void onSub();
    }

    /**
     *提交
     * @param  title 标题-----自己传
     * @param spots 景点id,多个用逗号分隔
     * @param scenicId 景区id
     * @param scenicName 景区名称
     * @param errors 错误编号
     * @param detail 错误详情
     * @param latitude 纬度-----自己传
     * @param longitude 经度----自己传
     * @param phone 手机号
     * @param files  文件数组，无文件之后或设为null
     * @param audio 录音列表，可为null
     * @param exhibitionNum 展品编号
     */
    public void postErrorCorrectionMsg(String title,String spots,String scenicId,String scenicName,List<String> errors,String detail,String latitude,String longitude,String phone,
                                       final List<String> files, List<AudioRecordBean> audio,final String exhibitionNum,String extra9, String extra10){


        // With no connection the method only shows a toast and returns; no request, dialog or
        // callback follows.
        if (!NetUtils.isConnected()){
            ToastUtil.showLongToast(activity, com.bratetra.basecomponet.R.string.network_unusable);
            return;
        }


        final SuggestRequest.Param param = new SuggestRequest.Param(title,spots, scenicId, latitude, longitude, extra9,extra10);
        // Splits the comma-separated spot ids, so "12,15" becomes ["12", "15"] in the app_advise
        // spots array.
        String[] spotsString = spots.split(",");

        SuggestRequest.Param.Appadvise appadvise = new SuggestRequest.Param.Appadvise();
        appadvise.setSpots(spotsString);
        appadvise.setErrors(errors);
        appadvise.setDetail(detail);

        param.setApp_advise(appadvise);

        final JSONObject picFileJson = new JSONObject();

        // The token comes from the basecomponet EncryptionManager, not from the class of the same
        // name in this package.
        String accessToken = com.bratetra.basecomponet.common.presenter.EncryptionManager.getAccessToken();


        final MultipartBody multipartBody = new MultipartBody();
        // The token and the JSON-encoded param are added with an explicit utf-8 charset; the phone
        // and exhibit number parts use the part's defaults.
        multipartBody.addPart(new StringPart("phone",phone))
                .addPart(new StringPart("exhibiton_num", exhibitionNum))
                .addPart(new StringPart("accessToken", accessToken, "utf-8", null))
                .addPart(new StringPart("param", JSON.toJSONString(param), "utf-8", null));

        if (audio!=null) {
            for (int i = 0; i < audio.size(); i++) {
                // Each recording is uploaded from the path returned by its getFileName, under the
                // repeated field "audio[]"; a null list adds no audio parts.
                multipartBody.addPart(new FilePart("audio[]", new File(audio.get(i).getFileName()), "audio/*"));
            }
        }
        if (files!=null) {
            for (int i = 0; i < files.size(); i++) {
                // Each entry of files is a path and is sent as image/jpeg under "imgs[]" whatever
                // its real format.
                multipartBody.addPart(new FilePart("imgs[]", new File(files.get(i)), "image/jpeg"));
            }
        }


        // The empty braces create an anonymous subclass, which keeps BaseResponseBean in the
        // class's generic signature so the type argument can be read by reflection.
        AbstractRequest<BaseResponseBean> http = new JsonAbsRequest<BaseResponseBean>(APIURL.URL_SUGGEST()) {}
                .setHttpBody(multipartBody);

        http.setMethod(HttpMethods.Post)
                .setHttpListener(new HttpListener<BaseResponseBean>() {

                    @Override
                    public void onStart(AbstractRequest<BaseResponseBean> request) {
                        super.onStart(request);
                        LoadingDialog.DShow(activity);


                    }

                    @Override
                    public void onSuccess(BaseResponseBean data, Response<BaseResponseBean> response) {
                        super.onSuccess(data, response);
                        subListerer.onSub();
                        XLog.i("ycc","gbbbccc==111=="+response.toString());
                        ToastUtil.showLongToast(activity, "提交成功，感谢反馈!");


                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                        super.onFailure(e, response);
                        XLog.i("ycc","gbbbccc==onFailure=="+response.toString());
                        ToastUtil.showLongToast(activity, "提交失败，请稍后重试");

                    }

                    @Override
                    public void onEnd(Response<BaseResponseBean> response) {
                        super.onEnd(response);
                        // Closes the loading dialog opened in onStart.
                        LoadingDialog.DDismiss();
                    }
                });




        LiteHttpUtils.getInstance().executeAsync(http);
    }
    
}
