/*
 * Base ViewModel that sends requests through a shared ComRepository, subscribes to the reactive
 * streams it returns, and publishes the results into public MutableLiveData fields for views to
 * observe. Every subscription goes into one CompositeDisposable, which dispose() or clear() stops
 * in a single call. Several detail requests first post an object cached in an MMKV store and then
 * post and re-cache the network result, so observers can receive two or three values for one call.
 * Favorite, collection and vote changes chain into getMyData, which saves per-type counts in
 * MyDataMMKV and then calls the refMyData hook. mComRepository must be set through
 * setmComRepository before any request method runs, because the constructor leaves it null.
 */
package com.calberel.smy_basemodule.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.dto.CommentDto;
import com.calberel.smy_basemodule.dto.GoldSayLocalDto;
import com.calberel.smy_basemodule.dto.GuiderLineRouteBean;
import com.calberel.smy_basemodule.dto.ScenicCommentDTO;
import com.calberel.smy_basemodule.dto.UploadImage;
import com.calberel.smy_basemodule.dto.UploadPictureParams;
import com.calberel.smy_basemodule.dto.UploadResource;
import com.calberel.smy_basemodule.dto.UserCenterDto;
import com.calberel.smy_basemodule.dto.VipRenewDiscount;
import com.calberel.smy_basemodule.entity.MoreClockListEntity;
import com.calberel.smy_basemodule.entity.VideoTopicListEntity;
import com.calberel.smy_basemodule.entity.VipHomeEntity;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.mmkv.LanguageMMKV;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.calberel.smy_basemodule.mydata.MyDataType;
import com.calberel.smy_basemodule.utils.BitmapUtil;
import com.calberel.smy_basemodule.utils.FileUtil;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.ARequestCallback;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.ClassDetailEntity;
import com.bratetra.basecomponet.common.bean.GuideMemberBean;
import com.bratetra.basecomponet.common.bean.MoreClockRequest;
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity;
import com.bratetra.basecomponet.common.bean.SignStatusEntity;
import com.bratetra.basecomponet.common.bean.StartRecordBean;
import com.bratetra.basecomponet.common.bean.TopicListEntity;
import com.bratetra.basecomponet.common.bean.TripDetailData;
import com.bratetra.basecomponet.common.bean.UserSignBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.mmkv.UserMMKV;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.ex.SmyJsonKt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * ViewModel基类
 */
public abstract class BaseViewModel extends ViewModel {

    /**
     * Holds the application context taken from the constructor argument rather than the argument
     * itself, and that context outlives any single screen; the annotation only silences the lint
     * warning about holding a Context in a field.
     */
    @SuppressLint("StaticFieldLeak")
    protected final Context mContext;
    /**
     * Every request method registers its subscription here through addDisposable, so one dispose()
     * or clear() cancels all requests still in flight.
     */
    protected final CompositeDisposable mCompositeDisposable;
    /**
     * Not assigned by the constructor; every request method dereferences it, so a call made before
     * setmComRepository throws NullPointerException.
     */
    public ComRepository mComRepository;
    public void setmComRepository(ComRepository comRepository){
        mComRepository = comRepository;
    }
    /**
     * The argument must be non-null because getApplicationContext is called on it directly.
     */
    public BaseViewModel(Context context) {
        mContext = context.getApplicationContext();
        mCompositeDisposable = new CompositeDisposable();
    }


    /**
     * Under RxJava's CompositeDisposable rules, a disposable added after dispose() has run is
     * disposed immediately, so requests started after dispose() never deliver results.
     */
    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * Adapts a raw Resource to the callback by status. LOADING posts an empty string to onLoading
     * even when the callback is null. SUCCESS hands over the whole resource converted with
     * toJSONObject. ERROR passes the code and message. With a null callback, SUCCESS and ERROR do
     * nothing.
     */
    protected void convert(Resource resource, ARequestCallback<JSONObject> requestCallback) {
        switch (resource.status) {
            case LOADING:
                onLoading.postValue("");
                break;
            case SUCCESS:
                if (requestCallback != null)
                    requestCallback.onSuccess(resource.toJSONObject());
                break;
            case ERROR:
                if (requestCallback != null)
                    requestCallback.onFail(resource.code, resource.message);
                break;
        }
    }

    /**
     * Like convert, but the data is already a JSONObject and is passed as is. LOADING and any
     * other status are ignored, so this path never touches onLoading.
     */
    protected void onResponse(Resource<JSONObject> resource, ARequestCallback<JSONObject> requestCallback) {
        switch (resource.status) {
            case SUCCESS:
                if (requestCallback != null)
                    requestCallback.onSuccess(resource.data);
                break;
            case ERROR:
                if (requestCallback != null)
                    requestCallback.onFail(resource.code, resource.message);
                break;
        }
    }

    /**
     * After dispose() the composite stays disposed, so later requests from this instance are
     * cancelled as they are added; then the onCleared hook runs directly.
     */
    public void dispose() {
        mCompositeDisposable.dispose();
        super.onCleared();
    }

    /**
     * Unlike dispose(), clear() cancels current subscriptions but leaves the composite usable, so
     * requests made afterwards still run and post results.
     */
    public void clear() {
        mCompositeDisposable.clear();
        super.onCleared();
    }

    /**
     * Page size that getScenicCommentList sends with every page; getScenicCommentList_Count3 sends
     * 3 instead.
     */
    public final int page_size = 20;

    /**
     * In this class only convert posts here, and the value is always an empty string, so observers
     * should treat it as a signal rather than read the text.
     */
    public final MutableLiveData<String> onLoading = new MutableLiveData<>();
    public final MutableLiveData<String> onError = new MutableLiveData<>();

    /**
     * Called by getMyData after the saves on SUCCESS and also on ERROR; the default does nothing,
     * and subclasses can override it to redraw from MyDataMMKV.
     */
    protected void refMyData() {

    }

    /**
     * Builds a new map that holds only the "lang" entry from the stored language type: 1 gives
     * "en", while 2 and every other value give "cn", so a type of 0 also yields "cn".
     * ConcurrentHashMap rejects null keys and values, so callers adding their own entries must not
     * put nulls.
     */
    public Map<String, String> getCommonParams() {
        Map<String, String> params = new ConcurrentHashMap<>();

        int languageType = LanguageMMKV.get().getLanguageType();
        switch (languageType) {
            case 1:
                params.put("lang", "en");
                break;
            case 2:
                params.put("lang", "cn");
                break;
            default:
                params.put("lang", "cn");
                break;
        }

        return params;
    }


    /**
     * 获取我的各个数量
     */
    public void getMyData(String... types) {

        // When the user is not logged in, the method returns before any request, and refMyData is
        // not called either.
        if (!SmuserManager.isLogin()){
            return;
        }

        // Each type name is appended with a trailing comma; for the types "a" and "b" this builds
        // "a,b,", and the substring below drops the last character to send "a,b".
        String typeStr = "";
        for (int i = 0; i < types.length; i++) {
            typeStr += types[i] + ",";
        }


        // The response is handled only on SUCCESS and ERROR; a LOADING emission is ignored and
        // does not call refMyData.
        addDisposable(mComRepository.getMyData(typeStr.substring(0, typeStr.length() - 1)).subscribe(resource -> {
            switch (resource.status) {
                case SUCCESS:
                    // Each requested name is checked against every MyDataType constant in turn.
                    // Counts in the response that were not requested are not saved, a name that
                    // matches no constant is skipped silently, and a repeated name saves the same
                    // value again.
                    for (int i = 0; i < types.length; i++) {
                        // 投票
                        if (types[i].equals(MyDataType.fm_vote)) {
                            MyDataMMKV.get().saveObject(MyDataMMKV.fm_vote(), resource.data.getFm_vote());
                        }

                        // 收藏
                        if (types[i].equals(MyDataType.fm_favorite)) {
                            MyDataMMKV.get().saveObject(MyDataMMKV.fm_favorite(), resource.data.getFm_favorite());
                        }

                        // 投票
                        if (types[i].equals(MyDataType.vod_vote)) {
                            MyDataMMKV.get().saveObject(MyDataMMKV.vod_vote(), resource.data.getVod_vote());
                        }

                        // 收藏
                        if (types[i].equals(MyDataType.vod_favorite)) {
                            MyDataMMKV.get().saveObject(MyDataMMKV.vod_favorite(), resource.data.getVod_favorite());
                        }

                        // 投票
                        if (types[i].equals(MyDataType.topic_vote)) {
                            MyDataMMKV.get().saveObject(MyDataMMKV.topic_vote(), resource.data.getTopic_vote());
                        }

                        // 收藏
                        if (types[i].equals(MyDataType.topic_favorite)) {
                            MyDataMMKV.get().saveObject(MyDataMMKV.topic_favorite(), resource.data.getTopic_favorite());
                        }

                        // 关注
                        if (types[i].equals(MyDataType.course_follow)) {
                            MyDataMMKV.get().saveObject(MyDataMMKV.course_follow(), resource.data.getCourse_follow());
                        }

                        // 关注
                        if (types[i].equals(MyDataType.guider_follow)) {
                            MyDataMMKV.get().saveObject(MyDataMMKV.guider_follow(), resource.data.getGuider_follow());
                        }

                        // 收藏
                        if (types[i].equals(MyDataType.scenic_favorite)) {
                            MyDataMMKV.get().saveObject(MyDataMMKV.scenic_favorite(), resource.data.getScenic_favorite());
                        }

                        // 订单
                        if (types[i].equals(MyDataType.scenic_order)) {
                            MyDataMMKV.get().saveObject(MyDataMMKV.scenic_order, resource.data.getScenic_order());
                        }

                        // 展览收藏
                        if (types[i].equals(MyDataType.show_favorite)) {
                            MyDataMMKV.get().saveObject(MyDataMMKV.show_favorite(), resource.data.getShow_favorite());
                        }

                        // 课堂收藏
                        if (types[i].equals(MyDataType.course_favorite)) {
                            MyDataMMKV.get().saveObject(MyDataMMKV.course_favorite(), resource.data.getCourse_favorite());
                        }

                        // 展览投票
                        if (types[i].equals(MyDataType.exhibition_vote)) {
                            MyDataMMKV.get().saveObject(MyDataMMKV.exhibition_vote(), resource.data.getExhibition_vote());
                        }

                        //画说收藏
                        if (types[i].equals(MyDataType.draw_talk_favorite)) {
                            MyDataMMKV.get().saveObject(MyDataMMKV.draw_talk_favorite, resource.data.getDraw_talk_favorite());
                        }
                        //每日一宝收藏
                        if (types[i].equals(MyDataType.everyday_treasure_favorite)) {
                            MyDataMMKV.get().saveObject(MyDataMMKV.everyday_treasure_favorite, resource.data.getEveryday_treasure_favorite());
                        }



                    }
                    // Runs after the loop, so an override of refMyData reads the counts just
                    // saved.
                    refMyData();
                    break;
                case ERROR:
                    // Calling the hook on failure too lets an override redraw from the counts
                    // already stored, even though nothing new was saved.
                    refMyData();
                    break;
            }
        }));
    }

    /**
     * Fed only by getGoldSayDownloadResources, and only with SUCCESS resources.
     */
    public MutableLiveData<Resource<GoldSayLocalDto>> mGoldSayLocalDto = new MutableLiveData<>();
    /**
     * Shares the GoldSayLocalDto type with the field above but is fed by getNewsCount, again only
     * on SUCCESS.
     */
    public MutableLiveData<Resource<GoldSayLocalDto>> mGoldSayCouponDto = new MutableLiveData<>();
    /**
     * Receives every emission from getRouteCourse, loading and error included, so observers must
     * check the status.
     */
    public MutableLiveData<Resource<GuiderLineRouteBean>> mLineRouteBean = new MutableLiveData<>();

    /**
     * The ids go in as integers under "relation_id" and "type", and every emission is posted
     * unfiltered to getCommentList.
     */
    public void getCommentList(int relationId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("relation_id", relationId);
        map.put("type", type);
        addDisposable(mComRepository.getCommentList(map).subscribe(resource -> getCommentList.postValue(resource)));
    }

    public MutableLiveData<Resource<CommentDto>> getCommentList = new MutableLiveData<>();


    /**
     * Every emission, whatever its status, is posted to setCommentLike.
     */
    public void setCommentLike(String id) {
        addDisposable(mComRepository.setCommentLike(id).subscribe(resource -> setCommentLike.postValue(resource)));
    }

    public MutableLiveData<Resource<String>> setCommentLike = new MutableLiveData<>();

    /**
     * LOADING and ERROR results are dropped, so a failed request leaves observers of
     * mGoldSayLocalDto with no value and no error.
     */
    public void getGoldSayDownloadResources() {
        addDisposable(mComRepository.getGoldSayDownloadResources().subscribe(resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                mGoldSayLocalDto.postValue(resource);
            }
        }));
    }

    /**
     * 线路导览集合
     */
    public void getRouteCourse() {
        // Posts every status, unlike the two gold-say requests, which post SUCCESS only.
        addDisposable(mComRepository.getRouteCourse().subscribe(resource -> mLineRouteBean.postValue(resource)));
    }

    /**
     * The result goes to mGoldSayCouponDto, not mGoldSayLocalDto, and only on SUCCESS.
     */
    public void getNewsCount() {
        addDisposable(mComRepository.getNewsCount().subscribe(resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                mGoldSayCouponDto.postValue(resource);
            }
        }));
    }


    /**
     * content, score, relation_id, type and comment_id are always put, even when null. The
     * file_resource array is added only when it has at least one URL, so a text-only comment sends
     * no such key. Every emission is posted to addCourseComment.
     */
    public void addCourseComment(String relationId, String type, String content, String comment_id, String score, String[] file_resource) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("score", score);
        map.put("relation_id", relationId);
        map.put("type", type);
        map.put("comment_id", comment_id);
        if (file_resource != null && file_resource.length != 0) {
            map.put("file_resource", file_resource);
        }

        addDisposable(mComRepository.addComment(map).subscribe(resource -> addCourseComment.postValue(resource)));
    }


    /**
     * add comment for guide
     * @param content
     * @param comment_id
     */
    public void addGuideComment(String content, String comment_id){
        // Sends only content and comment_id, and posts into the same addCourseComment LiveData as
        // addCourseComment, so an observer cannot tell which call produced a value.
        Map<String,Object> map = new HashMap<>();
        map.put("content",content);
        map.put("comment_id",comment_id);
        addDisposable(mComRepository.addGuideComment(map).subscribe(resource -> addCourseComment.postValue(resource)));
    }


    public MutableLiveData<Resource<String>> addCourseComment = new MutableLiveData<>();

    //上传凭证
    public void uploadImage(List<String> files, int image_type, String relationId, String type, String content, String comment_id, String score) {
        // Two-step flow: the files upload first. On SUCCESS the returned URLs are copied in
        // response order into an array; for two uploaded images, strings has length 2 and
        // addCourseComment receives it as file_resource. The final outcome therefore arrives on
        // addCourseComment, not on the uploadImage LiveData. On ERROR only a toast appears and the
        // comment is never sent.
        addDisposable(mComRepository.uploadImage(files, image_type).subscribe(resource -> {
            switch (resource.status) {
                case SUCCESS:
                    List<UploadImage> uploads = resource.data;
                    String[] strings = new String[uploads.size()];
                    for (int i = 0; i < resource.data.size(); i++) {
                        strings[i] = resource.data.get(i).getUrl();
                    }
                    addCourseComment(relationId, type, content, comment_id, score, strings);
                    break;
                case ERROR:
                    ToastUtils.showShort(resource.message);
                    break;
            }
        }));
    }

    /**
     * Fed only by the single-file uploadImage overload below; the multi-file overload never posts
     * here.
     */
    public MutableLiveData<Resource<List<UploadImage>>> uploadImage = new MutableLiveData<>();


    //上传凭证
    public void uploadImage(String file, int image_type) {

        // The single path is wrapped in a one-element list so it can use the repository's
        // list-based upload.
        List<String> files = new ArrayList<>();
        files.add(file);
        addDisposable(mComRepository.uploadImage(files, image_type).subscribe(resource -> {
            switch (resource.status) {
                case SUCCESS:
                    List<UploadImage> uploads = resource.data;
                    String[] strings = new String[uploads.size()];
                    for (int i = 0; i < resource.data.size(); i++) {
                        strings[i] = resource.data.get(i).getUrl();
                    }

                    // The whole upload resource, with its list of UploadImage entries, is posted
                    // for observers to read URLs from.
                    uploadImage.postValue(resource);

                    // The local file is deleted only after a successful upload; on ERROR it stays
                    // on disk.
                    BitmapUtil.deleteFile(file);

                    break;
                case ERROR:
                    LogUtils.i("uploadImage: " + resource.message);
                    ToastUtils.showShort(resource.message);
                    break;
            }
        }));

    }

    //大文件上传
    public void uploadBigFile(List<String> files, int pos, OnUploadBigFileListener onUploadBigFileListener) {
        // Each emission is logged and parsed with Gson as UploadResource, and an error code other
        // than 1 shows its error message as a toast. Parse failures are caught and printed so the
        // listener is still called. The listener is dereferenced unchecked below, so unlike
        // uploadFileHasProgress it must be non-null.
        addDisposable(mComRepository.uploadBigFile(files, pos, onUploadBigFileListener).subscribe(o -> {

                    LogUtils.i("uploadBigFile: " + o.toString());

                    try {
                        UploadResource uploadResource = new Gson().fromJson(o.toString(), UploadResource.class);
                        if (uploadResource.getErrorCode() != 1) {
                            ToastUtils.showShort(uploadResource.getErrorMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The raw response string is delivered whatever its error code, so the
                    // listener has to judge success itself.
                    onUploadBigFileListener.onResult(o.toString());

                }
        ));
    }

    //大文件上传
    public void uploadBigFile(List<String> files, int pos, String relation_id, OnUploadBigFileListener onUploadBigFileListener) {
        // Same handling as the overload above, with relation_id also forwarded to the repository;
        // the listener must be non-null here too.
        addDisposable(mComRepository.uploadBigFile(files, pos, relation_id, onUploadBigFileListener).subscribe(o -> {

                    LogUtils.i("uploadBigFile: " + o.toString());

                    try {
                        UploadResource uploadResource = new Gson().fromJson(o.toString(), UploadResource.class);
                        if (uploadResource.getErrorCode() != 1) {
                            ToastUtils.showShort(uploadResource.getErrorMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    onUploadBigFileListener.onResult(o.toString());

                }
        ));
    }


    /**
     * 大文件分批上传
     *
     * @param files
     * @param pos
     * @param onUploadBigFileListener
     */
    public void uploadFileHasProgress(List<String> files, int pos, OnUploadBigFileListener onUploadBigFileListener) {
        // This subscription is added to mCompositeDisposable, so dispose() and clear() cancel it.
        // The listener may be null here.
        addDisposable(mComRepository.uploadFileHasProgress(files, pos, onUploadBigFileListener).subscribe(uploadFileListResponse -> {
            // The full response is serialized with Gson just for the log line, including any data
            // list it carries.
            LogUtils.i("uploadFileHasProgress: " + new Gson().toJson(uploadFileListResponse));

            // Only onResponseResult is invoked here, and its default body is empty, so a listener
            // must override it to see the result.
            if (onUploadBigFileListener != null) {
                onUploadBigFileListener.onResponseResult(uploadFileListResponse);
            }

        }));
    }


    /**
     * 大文件上传
     */
    public interface OnUploadBigFileListener {
        /**
         * This class never calls onProgress or onError itself; the listener is handed to the
         * repository in every upload method, and this class calls only onResult and
         * onResponseResult.
         */
        void onProgress(Long current, Long total);

        void onResult(String result);

        void onError(String msg);

        /**
         * The empty default lets implementations that use only uploadBigFile skip this method.
         */
        default void onResponseResult(Resource<List<UploadImage>> result) {}

    }

    /**
     * 添加收藏
     *
     * @param favorite_id id
     * @param type        类型
     */
    public void addFavorite(String favorite_id, int type) {
        // The refresh runs on every emission, whatever its status, so a failed add still refreshes
        // counts. Type 21 refreshes vod_favorite, 22 topic_favorite, 23 course_follow and 16
        // guider_follow; any other type refreshes nothing.
        addDisposable(mComRepository.addFavorite(favorite_id, type).subscribe(resource -> {
            if (type == 21) {
                getMyData(MyDataType.vod_favorite);
            } else if (type == 22) {
                getMyData(MyDataType.topic_favorite);
            } else if (type == 23) {//课堂关注
                getMyData(MyDataType.course_follow);
            } else if (type == 16) {//定制导游关注
                getMyData(MyDataType.guider_follow);
            }
        }));
    }

    /**
     * 保存课堂进度
     *
     * @param course_id
     * @param course_progress
     * @param type
     */
    public void saveCourseProgress(String course_id, float course_progress, int type) {
        // The result is ignored; subscribing starts the request and registers it so that dispose()
        // or clear() can cancel it.
        addDisposable(mComRepository.saveCourseProgress(course_id, course_progress, type).subscribe(resource -> {
        }));
    }


    /**
     * 删除取消收藏
     *
     * @param favorite_id
     * @param type
     */
    public void cancelFavorite(String favorite_id, int type) {
        // Uses the same type-to-count mapping as addFavorite, and likewise refreshes after any
        // emission, failures included.
        addDisposable(mComRepository.cancelFavorite(favorite_id, type).subscribe(resource -> {
            if (type == 21) {
                getMyData(MyDataType.vod_favorite);
            } else if (type == 22) {
                getMyData(MyDataType.topic_favorite);
            } else if (type == 23) {//课堂关注
                getMyData(MyDataType.course_follow);
            } else if (type == 16) {//定制导游关注
                getMyData(MyDataType.guider_follow);
            }
        }));
    }


    /**
     * The request keys are "favId", "type" and "status". The refresh mapping differs from
     * addFavorite: 21 refreshes vod_favorite, 22 topic_favorite, 13 fm_favorite, 1 scenic_favorite
     * and 20 show_favorite, while 23 and 16 refresh nothing here.
     */
    public void setCollection(int rel_id, int rel_type, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("favId", rel_id);
        map.put("type", rel_type);
        map.put("status", status);

        addDisposable(mComRepository.setCollection(map).subscribe(resource -> {
            if (rel_type == 21) {
                getMyData(MyDataType.vod_favorite);
            } else if (rel_type == 22) {
                getMyData(MyDataType.topic_favorite);
            } else if (rel_type == 13) {
                getMyData(MyDataType.fm_favorite);
            } else if (rel_type == 1) {
                getMyData(MyDataType.scenic_favorite);
            }  else if (rel_type == 20) {
                getMyData(MyDataType.show_favorite);
            }
        }));
    }

    public MutableLiveData<Resource<TopicListEntity>> getMuseumTopicList = new MutableLiveData<>();

    /**
     * Every emission from the topic request is posted unfiltered to getMuseumTopicList.
     */
    public void getMuseumTopicList(Map<String, Object> params) {
        addDisposable(mComRepository.getTopicList(params)
                .subscribe(homeResource -> getMuseumTopicList.postValue(homeResource)));
    }

    /**
     * On SUCCESS the data is stored under "KEYAPPH5Dto" in H5URLMMKV before init_app is posted.
     * SUCCESS and ERROR both post a placeholder Resource wrapping a bare Object, so observers
     * learn only that initialisation finished, not whether it worked; LOADING posts nothing.
     */
    public void init_app_h5() {
        addDisposable(mComRepository.init_app_h5()
                .subscribe(homeResource -> {
                    if (homeResource.status == Resource.Status.SUCCESS) {
                        H5URLMMKV.get().saveObject("KEYAPPH5Dto",homeResource.data);
                        init_app.postValue(new Resource<Object>(new Object()));
                    }else if (homeResource.status == Resource.Status.ERROR) {
                        init_app.postValue(new Resource<Object>(new Object()));
                    }
                }));
    }

    public MutableLiveData<Resource<ScenicDetailEntity>> getScenicDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<VideoTopicListEntity>> getHomeTopicList = new MutableLiveData<>();

    /**
     * 图片下载到本地
     *
     * @param url
     */
    private void imageDownload(String url) {
        // Each call starts a new raw thread. The file name is the text after the last '/', so
        // "a/b/c.png" gives "c.png". The download is skipped when that file already exists, and
        // any exception, such as a null external files directory, is caught and printed on that
        // thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    String dir = BaseComponetContext.getApplication()
                            .getExternalFilesDir("scenics").getAbsolutePath();
                    String name = url.substring(url.lastIndexOf("/") + 1);
                    String fileName = dir + name;
                    File file = new File(fileName);
                    if (!file.exists()) {
                        FileUtil.download(url, dir, name);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Posts every emission to getHomeTopicList without filtering.
     */
    public void getHomeTopicList(Map<String, Object> params) {
        addDisposable(mComRepository.getHomeTopicList(params)
                .subscribe(homeResource -> getHomeTopicList.postValue(homeResource)));
    }

    /**
     * Receives only the placeholder values posted by init_app_h5.
     */
    public MutableLiveData<Resource<Object>> init_app = new MutableLiveData<>();

    /**
     * 景区详情，先读缓存再请求接口
     *
     * @param scenicID
     */
    public void getScenicDetail(String scenicID, int refDataKey, Handler mUIHandler) {
        // A positive refDataKey that differs from the id replaces it: scenicID "12" with
        // refDataKey 30 becomes "30", while refDataKey 0 keeps "12". scenicID is parsed only when
        // refDataKey is positive, and then it must be numeric or Integer.parseInt throws.
        if (refDataKey > 0 && refDataKey != Integer.parseInt(scenicID)){
            scenicID = refDataKey+"";
        }

        // The cached entity is posted at once, before the request, so observers can render while
        // the network call runs.
        ScenicDetailEntity mScenicDataEntity = (ScenicDetailEntity) ScenicMMKV.get().getObject("ScenicDataEntity_"+scenicID);
        if (mScenicDataEntity != null) {
            getScenicDetail.postValue(new Resource<>(mScenicDataEntity));
        }

        // An effectively final copy is needed because scenicID may be reassigned above, and the
        // lambda below must capture a variable that never changes.
        String scenicID_new = scenicID;

        addDisposable(mComRepository.getScenicDetail(scenicID)
                .subscribe(res -> {
                    // Success is judged by code 0, not by status; any other code leaves both the
                    // cache and the posted value as they were.
                    if (res.code == 0) {

                        ScenicDetailEntity scenicDetailEntity = res.data;

                        try {

                            // Counts fetches per scenic: the first fetch stores 1, and a cached
                            // count of 3 becomes 4. Exceptions, such as null data, are caught so
                            // the save below still runs.
                            int data_count = 1;
                            if (mScenicDataEntity!=null){
                                data_count = mScenicDataEntity.getData_count()+1;
                            }

                            scenicDetailEntity.setData_count(data_count);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // The new entity overwrites the cache before the posting decision, so the
                        // next call starts from it even when it is not posted now.
                        ScenicMMKV.get().saveObject("ScenicDataEntity_"+scenicID_new, scenicDetailEntity);


                        // Without a cached copy, the network result is always posted. With one, it
                        // is posted only when the cached refreshKey is non-null and differs from
                        // the new one: "a" then "b" posts, "a" then "a" does not, and observers
                        // keep the cached copy already shown.
                        if (mScenicDataEntity == null) {
                            getScenicDetail.postValue(res);
                        } else {

                            try {

                                if (mScenicDataEntity.getRefreshKey()!=null && !mScenicDataEntity.getRefreshKey().equals(scenicDetailEntity.getRefreshKey())){
                                    getScenicDetail.postValue(res);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                    }
                }));
    }

    /**
     * 投票
     *
     * @param type_id      投票ID
     * @param obj_type_id  投票版本类型ID
     * @param vote_item_id 问答ID
     */
    public void setVoteAdd(int type_id, int obj_type_id, int vote_item_id) {
        // vote_item_id is sent under the key "obj_id", next to the type_id and obj_type_id values.
        Map<String, Object> map = new HashMap<>();
        map.put("type_id", type_id);
        map.put("obj_type_id", obj_type_id);
        map.put("obj_id", vote_item_id);

        addDisposable(mComRepository.setVoteAdd(map).subscribe(resource -> {
            // The exhibition vote count is refreshed only when obj_type_id is 11 and the response
            // code is 1; note that this check uses code 1, while the detail methods treat code 0
            // as success.
            if (obj_type_id == 11 && resource.code == 1) {//投票成功
                getMyData(MyDataType.exhibition_vote);
            }
        }));
    }


    /**
     * 获取全部景点列表
     */

    public MutableLiveData<Resource<MoreClockListEntity>> getAllScenicList = new MutableLiveData<>();

    public void getAllScenicList(MoreClockRequest request) {
        // Every emission, whatever its status, is posted to getAllScenicList.
        addDisposable(mComRepository.getAllScenicList(request).subscribe(resource -> getAllScenicList.postValue(resource)));
    }

    /*
     * 获取会员页面数据
     *
     */
    public MutableLiveData<Resource<VipHomeEntity>> getVipHomeData = new MutableLiveData<>();

    public void getVipHomeData() {

        // The copy cached under "VIPHOMEBEAN" is posted first. A successful response is then
        // posted and saved, so a failed request leaves observers with the cached data.
        VipHomeEntity data = (VipHomeEntity) UserMMKV.get().getObject("VIPHOMEBEAN");
        if (data!=null){
            getVipHomeData.postValue(new Resource<>(data));
        }

        addDisposable(mComRepository.getVipHomeData().subscribe(resource -> {
            if (resource.status == Resource.Status.SUCCESS){
                getVipHomeData.postValue(resource);
                UserMMKV.get().saveObject("VIPHOMEBEAN",resource.data);
            }
        }));
    }


    public MutableLiveData<Resource<UserCenterDto>> user_center = new MutableLiveData<>();
    public void user_center() {
        // Every emission is posted. The data is cached under "UserCenterDto" whenever it is
        // non-null, whatever the status.
        addDisposable(mComRepository.user_center().subscribe(resource -> {

            user_center.postValue(resource);

            if (resource.data !=null){
                UserMMKV.get().saveObject("UserCenterDto",resource.data);
            }

        }));
    }


    public MutableLiveData<Resource<VipRenewDiscount>> get_vip_discount = new MutableLiveData<>();
    public void get_vip_discount() {
        // Posts every emission to get_vip_discount without filtering.
        addDisposable(mComRepository.get_vip_discount().subscribe(resource -> get_vip_discount.postValue(resource)));
    }


    /**
     * 景点详情
     */

    public MutableLiveData<Resource<ScenicDetailEntity>> getScenicGuide = new MutableLiveData<>();

    /**
     * Network first, cache only as a fallback. SUCCESS saves to "ScenicGuideEntity_" plus the id
     * and posts. ERROR posts the cached copy if one exists and nothing otherwise. LOADING posts
     * nothing.
     */
    public void getScenicGuide(String scenic_id) {
        addDisposable(mComRepository.getScenicGuide(scenic_id).subscribe(resource -> {
            switch (resource.status) {
                case SUCCESS:
                    ScenicMMKV.get().saveObject("ScenicGuideEntity_" + scenic_id,resource.data);
                    getScenicGuide.postValue(resource);

                    break;
                case ERROR:

                    ScenicDetailEntity scenicGuideEntity = (ScenicDetailEntity) ScenicMMKV.get().getObject("ScenicGuideEntity_" + scenic_id);
                    if (scenicGuideEntity!=null){
                        getScenicGuide.postValue(new Resource<>(scenicGuideEntity));
                    }

                    break;
            }
        }));
    }


    /**
     * 专属导游 定制签到
     *
     */
    public MutableLiveData<Resource<Object>> sign = new MutableLiveData<>();

    public void sign(String id) {
        // Every emission is posted, so observers of sign must check the status themselves.
        addDisposable(mComRepository.sign(id).subscribe(resource -> {
            sign.postValue(resource);
        }));
    }

    /**
     * 获取签到足迹
     *
     */
    public MutableLiveData<Resource<UserSignBean>> userSignBeanList = new MutableLiveData<>();

    public void obtainSignCount(String ser_item_id) {
        // The result goes to userSignBeanList, which is a separate LiveData from get_user_sign
        // although both carry UserSignBean.
        addDisposable(mComRepository.obtainSignCount(ser_item_id).subscribe(resource -> {
            userSignBeanList.postValue(resource);
        }));
    }
    /**
     * 专属导游 详情
     *
     */
    public MutableLiveData<Resource<TripDetailData>> get_travel_detail = new MutableLiveData<>();
    public void get_travel_detail(String id) {

        // The cached trip detail is posted first. Every network emission is then posted, errors
        // included, so a failure can replace the cached value in observers; the cache is updated
        // only on code 0.
        TripDetailData mTripDetailEntity = (TripDetailData) ScenicMMKV.get().getObject("TripDetailEntity_" + id);
        if (mTripDetailEntity!=null){
            get_travel_detail.postValue(new Resource<>(mTripDetailEntity));
        }

        addDisposable(mComRepository.get_travel_detail(id).subscribe(tripDetailEntityResource -> {
            get_travel_detail.postValue(tripDetailEntityResource);

            Log.i("getSignStatus", "get_travel_detail code="+tripDetailEntityResource.code);

            if (tripDetailEntityResource.code == 0){
                ScenicMMKV.get().saveObject("TripDetailEntity_" + id,tripDetailEntityResource.data);
            }

        }));
    }

    /**
     * 专属导游 成员
     *
     */
    public MutableLiveData<Resource<GuideMemberBean>> get_tour_member_list = new MutableLiveData<>();
    public void get_tour_member_list(String id) {

        // The cached member list is posted first. Network data is posted and saved only on code 0,
        // so errors leave the cached list in place.
        GuideMemberBean mTripMemberEntity = (GuideMemberBean) ScenicMMKV.get().getObject("TripMemberEntity_" + id);
        if (mTripMemberEntity!=null){
            get_tour_member_list.postValue(new Resource<>(mTripMemberEntity));
        }

        addDisposable(mComRepository.get_tour_member_list(id).subscribe(resource -> {
            if (resource.code == 0){
                get_tour_member_list.postValue(resource);
                ScenicMMKV.get().saveObject("TripMemberEntity_" + id,resource.data);
            }
        }));
    }

    public MutableLiveData<Resource<UserSignBean>> get_user_sign = new MutableLiveData<>();
    public void get_user_sign() {
        // Posts every emission to get_user_sign.
        addDisposable(mComRepository.get_user_sign().subscribe(resource -> get_user_sign.postValue(resource)));
    }

    public MutableLiveData<Resource<ClassDetailEntity>> get_course_detail = new MutableLiveData<>();
    public MutableLiveData<Resource<ClassDetailEntity>> get_course_detail2 = new MutableLiveData<>();

    public void get_course_detail(String albm_id,String objTypeId) {

        // Up to three values can reach get_course_detail: the MMKV copy under "ClassDetailEntity_"
        // plus albm_id, then the local JSON found by obtainCourseLocalListJson, then a successful
        // network result.
        ClassDetailEntity mClassDetailEntity = (ClassDetailEntity) ScenicMMKV.get().getObject("ClassDetailEntity_" + albm_id);
        if (mClassDetailEntity!=null){
            get_course_detail.postValue(new Resource<>(mClassDetailEntity));
        }

        String localList = SmyJsonKt.obtainCourseLocalListJson(this,albm_id,objTypeId);
        if (localList!=null){
            // For a non-generic class this TypeToken gives the same Type as
            // ClassDetailEntity.class.
            Type type = new TypeToken<ClassDetailEntity>() {}.getType();
            ClassDetailEntity mLocalClassDetailEntity = GsonUtils.fromJson(localList, type);
            if (mLocalClassDetailEntity!=null){
                get_course_detail.postValue(new Resource<>(mLocalClassDetailEntity));
            }
        }

        addDisposable(mComRepository.get_course_detail(albm_id,objTypeId).subscribe(resource -> {
            if (resource.status == Resource.Status.SUCCESS){


                XLog.i("get_course_detail","resource="+GsonUtils.toJson(resource));

                get_course_detail.postValue(resource);
                // get_course_detail2 receives only network successes, never the cached or local
                // copies, so observers that need fresh data can watch it alone.
                get_course_detail2.postValue(resource);

                // The network data is saved after posting, so the next call shows it first from
                // the cache.
                ScenicMMKV.get().saveObject("ClassDetailEntity_" + albm_id,resource.data);
            }
        }));
    }


    public MutableLiveData<Resource<StartRecordBean>> startRecord = new MutableLiveData<>();
    public void startRecord(String tour_id) {
        // Every emission is posted to startRecord without filtering.
        addDisposable(mComRepository.startRecord(tour_id).subscribe(resource -> {
            startRecord.postValue(resource);
        }));
    }


    public MutableLiveData<Resource<StartRecordBean>> saveAudio = new MutableLiveData<>();
    public void saveAudio(String tour_id,String audio_url) {
        Log.e("uploadLocalRecord","saveAudio id="+tour_id);
        Log.e("uploadLocalRecord","saveAudio url="+audio_url);

        // Both values are logged before the request; every emission is posted to saveAudio.
        addDisposable(mComRepository.saveAudio(tour_id,audio_url).subscribe(resource -> {
            saveAudio.postValue(resource);
        }));
    }


    public MutableLiveData<Resource<SignStatusEntity>> getSignStatus = new MutableLiveData<>();
    public void getSignStatus(String ser_item_id) {

        // The cached status under "TripSignStatusEntity_" plus the id is posted first. On code 0
        // the cache is saved before posting, the reverse of the order in get_course_detail.
        SignStatusEntity mSignStatusEntity = (SignStatusEntity) ScenicMMKV.get().getObject("TripSignStatusEntity_" + ser_item_id);
        Log.e("getSignStatus","getSignStatus mSignStatusEntity="+mSignStatusEntity);
        if (mSignStatusEntity!=null){
            getSignStatus.postValue(new Resource<>(mSignStatusEntity));
        }

        addDisposable(mComRepository.getSignStatus(ser_item_id).subscribe(resource -> {


            Log.e("getSignStatus","getSignStatus resource.status="+resource.status);

            if (resource.code == 0){
                ScenicMMKV.get().saveObject("TripSignStatusEntity_" + ser_item_id,resource.data);
                getSignStatus.postValue(resource);
            }

        }));
    }


    public MutableLiveData<Resource<Object>> user_photo_add2 = new MutableLiveData<>();
    public void user_photo_add2(UploadPictureParams uploadPictureParams) {
        // Added to mCompositeDisposable, so dispose() and clear() cancel it. Every status is
        // posted.
        addDisposable(mComRepository.user_photo_add2(uploadPictureParams).subscribe(resource -> {

            user_photo_add2.postValue(resource);

        }));
    }


    /**
     * Shared by getScenicCommentList and getScenicCommentList_Count3, so an observer cannot tell a
     * full page from a three-item request.
     */
    public MutableLiveData<Resource<ScenicCommentDTO>> getScenicCommentList = new MutableLiveData<>();

    /**
     * 景区评论列表
     *
     * @param viewPointId
     * @param page
     */
    public void getScenicCommentList(int viewPointId, int showType, int page) {
        // Each call asks for page_size items, 20, on the given page and posts every emission.
        addDisposable(mComRepository.getScenicCommentList(viewPointId, showType, page, page_size)
                .subscribe(resource -> getScenicCommentList.postValue(resource)));
    }

    /**
     * 景区列表评论 只显示3条 首页卡片显示
     *
     * @param viewPointId
     * @param showType
     * @param page
     */
    public void getScenicCommentList_Count3(int viewPointId, int showType, int page) {
        // The item count is fixed at 3 while page is forwarded unchanged, so page 2 returns items
        // 4 to 6 if the server pages by that size.
        addDisposable(mComRepository.getScenicCommentList(viewPointId, showType, page, 3)
                .subscribe(resource -> getScenicCommentList.postValue(resource)));
    }


    public MutableLiveData<Resource<String>> deleteClock = new MutableLiveData<>();
    public void deleteClock(String clock_id) {
        // Every emission is posted to deleteClock; the counts in MyDataMMKV are not refreshed
        // after a deletion.
        addDisposable(mComRepository.deleteClock(clock_id).subscribe(resource -> deleteClock.postValue(resource)));
    }

}
