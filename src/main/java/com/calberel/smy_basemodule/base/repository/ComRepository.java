/*
 * Turns calls on ComWebservice into RxJava Flowable streams for the view models, most of them
 * wrapped as Resource values. Each method builds an anonymous SimpleNetBoundResource. Its
 * fetchFromNet calls one service method and composes the result with RxHelper::handleResponse, and
 * getFlowable yields the stream the caller subscribes to. Some methods build the request object
 * eagerly in the method body; others build it inside fetchFromNet. The upload methods first build
 * a multipart part map in an IdentityHashMap. The three progress-reporting uploads share two
 * public counters that are reset at the start of each call and advanced by per-file progress
 * callbacks.
 */
package com.calberel.smy_basemodule.base.repository;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonObject;
import com.calberel.smy_basemodule.base.BaseRepository;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_basemodule.common.GuideCommentHeaderData;
import com.calberel.smy_basemodule.common.GuideRankData;
import com.calberel.smy_basemodule.dto.APPH5Dto;
import com.calberel.smy_basemodule.dto.CommentDto;
import com.calberel.smy_basemodule.dto.GoldSayLocalDto;
import com.calberel.smy_basemodule.dto.GuiderLineRouteBean;
import com.calberel.smy_basemodule.dto.ScenicCommentDTO;
import com.calberel.smy_basemodule.dto.UploadImage;
import com.calberel.smy_basemodule.dto.UploadPictureParams;
import com.calberel.smy_basemodule.dto.UserCenterDto;
import com.calberel.smy_basemodule.dto.VipRenewDiscount;
import com.calberel.smy_basemodule.entity.CommentRequest;
import com.calberel.smy_basemodule.entity.GoldLogRequest;
import com.calberel.smy_basemodule.entity.MoreClockListEntity;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.entity.VideoTopicListEntity;
import com.calberel.smy_basemodule.entity.VipHomeEntity;
import com.calberel.smy_basemodule.utils.JFileProgressRequestBody;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.RxHelper;
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource;
import com.calberel.smy_homepage.dto.GuiderHomeBean;
import com.bratetra.basecomponet.common.bean.ClassDetailEntity;
import com.bratetra.basecomponet.common.bean.CollectRequest;
import com.bratetra.basecomponet.common.bean.CourseSchedule;
import com.bratetra.basecomponet.common.bean.GuideMemberBean;
import com.bratetra.basecomponet.common.bean.MoreClockRequest;
import com.bratetra.basecomponet.common.bean.SaveAudio;
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity;
import com.bratetra.basecomponet.common.bean.SignStatusEntity;
import com.bratetra.basecomponet.common.bean.StartRecordBean;
import com.bratetra.basecomponet.common.bean.TopicListEntity;
import com.bratetra.basecomponet.common.bean.TripDetailData;
import com.bratetra.basecomponet.common.bean.UserSignBean;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;

import io.reactivex.Flowable;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds no cache or local store: every method reaches the network through mWebService. The only
 * mutable state is the pair of public progress counters used by the progress-reporting uploads.
 */
public class ComRepository extends BaseRepository {


    /**
     * Set once by the constructor and read by every fetchFromNet below. A null service is not
     * checked here and only fails when a fetch dereferences it.
     */
    private ComWebservice mWebService;

    public ComRepository(ComWebservice service) {
        this.mWebService = service;
    }


    /**
     * 获取我的模块信息
     */
    public Flowable<Resource<MyDataEntity>> getMyData(String params) {
        // Same shape as every Resource-returning method below: fetchFromNet supplies the network
        // stream, and getFlowable turns it into the Resource stream handed to the caller.
        return new SimpleNetBoundResource<MyDataEntity>() {
            @Override
            @NonNull
            protected Flowable<MyDataEntity> fetchFromNet() {
                // Composing with RxHelper::handleResponse gives a Flowable of the bare
                // MyDataEntity payload, which SimpleNetBoundResource then wraps. params is passed
                // through unchanged.
                return mWebService.getMyData(params).compose(RxHelper::handleResponse);

            }
        }.getFlowable();
    }

    /**
     * The query map goes to the service as given; no keys are added or checked here.
     */
    public Flowable<Resource<CommentDto>> getCommentList(Map<String, Object> map) {
        return new SimpleNetBoundResource<CommentDto>() {
            @Override
            @NonNull
            protected Flowable<CommentDto> fetchFromNet() {
                return mWebService.getCommentList(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    public Flowable<Resource<GoldSayLocalDto>> getGoldSayDownloadResources() {
        return new SimpleNetBoundResource<GoldSayLocalDto>() {
            @Override
            @NonNull
            protected Flowable<GoldSayLocalDto> fetchFromNet() {
                return mWebService.getGoldSayDownloadResources()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<GuiderLineRouteBean>> getRouteCourse() {
        return new SimpleNetBoundResource<GuiderLineRouteBean>() {
            @Override
            @NonNull
            protected Flowable<GuiderLineRouteBean> fetchFromNet() {
                return mWebService.getRouteCourse()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Typed with GoldSayLocalDto like getGoldSayDownloadResources and getNewsCount, so these three
     * calls read their answers into one payload class.
     */
    public Flowable<Resource<GoldSayLocalDto>> getGoldSayCoupon() {
        return new SimpleNetBoundResource<GoldSayLocalDto>() {
            @Override
            @NonNull
            protected Flowable<GoldSayLocalDto> fetchFromNet() {
                return mWebService.getGoldSayCoupon()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<GoldSayLocalDto>> getNewsCount() {
        return new SimpleNetBoundResource<GoldSayLocalDto>() {
            @Override
            @NonNull
            protected Flowable<GoldSayLocalDto> fetchFromNet() {
                return mWebService.getNewsCount()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * 评论点赞/取消点赞
     */
    public Flowable<Resource<String>> setCommentLike(String relation_id) {
        // The request is built on the calling thread before the Flowable is returned, so
        // fetchFromNet only captures a finished object holding relation_id.
        CommentRequest commentRequest = new CommentRequest(relation_id);
        return new SimpleNetBoundResource<String>() {
            @Override
            @NonNull
            protected Flowable<String> fetchFromNet() {
                return mWebService.setCommentLike(commentRequest)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * 添加评论
     */
    public Flowable<Resource<String>> addComment(Map<String, Object> map) {
        // Each of relation_id, type, content, comment_id and score must be present and non-null.
        // toString is called on each of them here, so a missing key throws NullPointerException
        // from addComment itself before any request exists. file_resource must be a String[] or
        // null, since any other type fails the cast with ClassCastException. A score given as the
        // Integer 5 is sent as "5".
        CommentRequest commentRequest = new CommentRequest(map.get("relation_id").toString(), map.get("type").toString(), map.get("content").toString(),
                map.get("comment_id").toString(), map.get("score").toString(), ((String[]) map.get("file_resource")));
        return new SimpleNetBoundResource<String>() {
            @Override
            @NonNull
            protected Flowable<String> fetchFromNet() {
                return mWebService.addComment(commentRequest)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 添加全部导游评论
     */
    public Flowable<Resource<String>> addGuideComment(Map<String, Object> map) {
        // Uses the two-argument CommentRequest with only content and comment_id. Both keys must be
        // present and non-null for the same reason as in addComment, and any other keys in the map
        // are ignored.
        CommentRequest commentRequest = new CommentRequest(map.get("content").toString(),
                map.get("comment_id").toString());
        return new SimpleNetBoundResource<String>() {
            @Override
            @NonNull
            protected Flowable<String> fetchFromNet() {
                return mWebService.addGuideComment(commentRequest)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * 上传文件
     */
    public Flowable<Resource<List<UploadImage>>> uploadImage(List<String> imagelist, int upload_type) {
        // Each map entry becomes one multipart part for the service. The map is filled completely
        // before the resource is created, so fetchFromNet only reads it.
        Map<String, RequestBody> params = new IdentityHashMap<>();
        // upload_type is sent as its decimal text in a part named type, labelled with the JSON
        // media type; for example 2 becomes the body "2".
        params.put("type", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), upload_type + ""));
        for (int i = 0; i < imagelist.size(); i++) {
            // Each path becomes a File without an existence check. The OkHttp file body reads the
            // file when the request is written, not at this point.
            File file = new File(imagelist.get(i));
            RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key closes the quoted part name and appends a filename attribute, so each part
            // goes out as name "file[]" carrying the file's own name. The map compares keys by
            // identity, so two paths with the same file name in different folders each keep
            // their own part in the request.
            params.put("file[]" + "\"; filename=\"" + file.getName(), reqFile);
        }
        return new SimpleNetBoundResource<List<UploadImage>>() {
            @Override
            @NonNull
            protected Flowable<List<UploadImage>> fetchFromNet() {
                // The part map built above is sent whole, and the answer is read as a list of
                // UploadImage.
                return mWebService.uploadImage(params)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * Shared by both uploadBigFile overloads and by uploadFileHasProgress. mTotalFileSize sums
     * File.length of each file in a call, which counts 0 for a path that does not exist.
     * mByteCount sums bytes written so far across those files. Each of those methods sets both
     * back to 0 when it starts.
     */
    public long mTotalFileSize = 0;
    public long mByteCount = 0;

    /**
     * 大文件上传
     */
    public Flowable<JsonObject> uploadBigFile(List<String> imagelist, int uploadType, String fileType, BaseViewModel.OnUploadBigFileListener onUploadBigFileListener) {
        // The reset must come before the loop, because the loop adds to mTotalFileSize and the
        // callbacks add to mByteCount. Without it, a second upload would report totals carried
        // over from the first.
        mTotalFileSize = 0;
        mByteCount = 0;
        Map<String, RequestBody> params = new IdentityHashMap<>();
        params.put("type", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), uploadType + ""));
        // fileType + "" turns a null fileType into the text "null" rather than failing.
        params.put("file_type", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), fileType + ""));
        for (int i = 0; i < imagelist.size(); i++) {
            File file = new File(imagelist.get(i));
            // The total is fully summed before the resource exists, so it is complete by the time
            // any bytes are written. For example, files of 100 and 300 bytes give 400.
            mTotalFileSize += file.length();
            JFileProgressRequestBody reqFile = new JFileProgressRequestBody(file, "multipart/form-data", new JFileProgressRequestBody.ProgressListener() {
                // lastOffset belongs to this one file's listener. singleOffset is treated as the
                // running byte count for that file, so only the difference since the previous
                // callback is added to the shared counter.
                private long lastOffset = 0;

                @Override
                public void progress(Long singleOffset, Long singleTotal) {
                    // Locking on the ProgressListener class makes the read-add-write of mByteCount
                    // and the report one step, even if several file bodies report from different
                    // threads. It is one lock shared by every such listener in every repository
                    // instance.
                    synchronized (JFileProgressRequestBody.ProgressListener.class) {
                        // Continuing the 100- and 300-byte example: reports of 40 and then 100 for
                        // the first file add 40 and 60, giving 40 and 100. A report of 150 for the
                        // second file adds 150, so onProgress(250, 400) follows.
                        mByteCount += singleOffset - lastOffset;
                        lastOffset = singleOffset;
                        // The listener is called without a null check, so this overload needs a
                        // non-null listener as soon as any bytes are written.
                        onUploadBigFileListener.onProgress(mByteCount, mTotalFileSize);
                    }
                }

                @Override
                public void onFinish() {
                    LogUtils.i("上传进度(单个任务进度)：   onFinish");
                }
            });
            // Same part key scheme as uploadImage. The bodies here are JFileProgressRequestBody,
            // so writing them drives the listener above.
            params.put("file[]" + "\"; filename=\"" + file.getName(), reqFile);
        }
        // Unlike the Resource-returning methods, this uses the string-argument
        // SimpleNetBoundResource constructor with handleResponseJson and getFlowableJson. The
        // caller therefore receives the raw JsonObject stream rather than a Resource.
        return new SimpleNetBoundResource<JsonObject>("") {
            @Override
            @NonNull
            protected Flowable<JsonObject> fetchFromNet() {
                return mWebService.uploadBigFile(params)
                        .compose(RxHelper::handleResponseJson);
            }
        }.getFlowableJson();
    }

    /**
     * 大文件上传
     */
    public Flowable<JsonObject> uploadBigFile(List<String> imagelist, int uploadType, BaseViewModel.OnUploadBigFileListener onUploadBigFileListener) {
        // Same flow as the four-argument overload, but without a file_type part. Each progress
        // step is also logged with the per-file and overall counts, and the listener is again
        // called without a null check.
        mTotalFileSize = 0;
        mByteCount = 0;
        Map<String, RequestBody> params = new IdentityHashMap<>();
        params.put("type", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), uploadType + ""));

        for (int i = 0; i < imagelist.size(); i++) {
            File file = new File(imagelist.get(i));
            mTotalFileSize += file.length();
            JFileProgressRequestBody reqFile = new JFileProgressRequestBody(file, "multipart/form-data", new JFileProgressRequestBody.ProgressListener() {
                private long lastOffset = 0;

                @Override
                public void progress(Long singleOffset, Long singleTotal) {
                    synchronized (JFileProgressRequestBody.ProgressListener.class) {
                        mByteCount += singleOffset - lastOffset;
                        lastOffset = singleOffset;
                        LogUtils.i("上传进度：   singleOffset:" + singleOffset + "       singleTotal:" + singleTotal + "      mByteCount:" + mByteCount + "       mTotalFileSize:" + mTotalFileSize);
                        onUploadBigFileListener.onProgress(mByteCount, mTotalFileSize);
                    }
                }

                @Override
                public void onFinish() {
                    LogUtils.i("上传进度(单个任务进度)：   onFinish");
                }
            });
            params.put("file[]" + "\"; filename=\"" + file.getName(), reqFile);
        }
        return new SimpleNetBoundResource<JsonObject>("") {
            @Override
            @NonNull
            protected Flowable<JsonObject> fetchFromNet() {
                return mWebService.uploadBigFile(params)
                        .compose(RxHelper::handleResponseJson);
            }
        }.getFlowableJson();
    }

    /**
     * 上传文件
     */
    public Flowable<Resource<Object>> user_photo_add2(UploadPictureParams pictureParams) {
        // pictureParams goes to the service as one object; no multipart map or progress counters
        // are involved.
        return new SimpleNetBoundResource<Object>() {
            @Override
            @NonNull
            protected Flowable<Object> fetchFromNet() {
                return mWebService.user_photo_add2(pictureParams)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 上传文件(可带进度回调)
     */
    public Flowable<Resource<List<UploadImage>>> uploadFileHasProgress(List<String> imagelist, int upload_type, BaseViewModel.OnUploadBigFileListener onUploadBigFileListener) {
        // Same counting as uploadBigFile, but it posts through the uploadImage endpoint and
        // returns a Resource of the uploaded image list, as uploadImage does.
        mTotalFileSize = 0;
        mByteCount = 0;
        Map<String, RequestBody> params = new IdentityHashMap<>();
        params.put("type", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), upload_type + ""));
        for (int i = 0; i < imagelist.size(); i++) {
            File file = new File(imagelist.get(i));
            mTotalFileSize += file.length();
            JFileProgressRequestBody reqFile = new JFileProgressRequestBody(file, "multipart/form-data", new JFileProgressRequestBody.ProgressListener() {
                private long lastOffset = 0;

                @Override
                public void progress(Long singleOffset, Long singleTotal) {
                    synchronized (JFileProgressRequestBody.ProgressListener.class) {
                        mByteCount += singleOffset - lastOffset;
                        lastOffset = singleOffset;
                        LogUtils.i("上传进度：   singleOffset:" + singleOffset + "       singleTotal:" + singleTotal + "      mByteCount:" + mByteCount + "       mTotalFileSize:" + mTotalFileSize);
                        // Here the listener may be null: progress is then still counted and
                        // logged, just not reported.
                        if (onUploadBigFileListener != null) {
                            onUploadBigFileListener.onProgress(mByteCount, mTotalFileSize);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    LogUtils.i("上传进度(单个任务进度)：   onFinish");
                }
            });
            params.put("file[]" + "\"; filename=\"" + file.getName(), reqFile);
        }
        return new SimpleNetBoundResource<List<UploadImage>>() {
            @Override
            @NonNull
            protected Flowable<List<UploadImage>> fetchFromNet() {
                // Reusing the uploadImage endpoint means the response is parsed into the same List
                // of UploadImage as the plain upload.
                return mWebService.uploadImage(params)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    private String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = null;
        try {
            contentTypeFor = fileNameMap.getContentTypeFor(URLEncoder.encode(path, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }


    /**
     * 添加收藏
     */
    public Flowable<Resource<String>> addFavorite(String id, int type) {
        return new SimpleNetBoundResource<String>() {
            @Override
            @NonNull
            protected Flowable<String> fetchFromNet() {
                // The token is read and the id parsed inside fetchFromNet, so both are taken when
                // SimpleNetBoundResource calls it rather than when addFavorite is called. A
                // non-numeric id such as "abc" throws NumberFormatException from there.
                String token = EncryptionManager.getAccessToken();
                // For example, id "12" and type 3 give Param(12, 3), which is wrapped with the
                // token in the CollectRequest body.
                CollectRequest.Param param = new CollectRequest.Param(Integer.parseInt(id), type);
                CollectRequest request = new CollectRequest(token, param);
                return mWebService.addFavorite(request)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 保存课程和讲解进度
     */
    public Flowable<Resource<String>> saveCourseProgress(String id, float schedule, int second) {
        return new SimpleNetBoundResource<String>() {
            @Override
            @NonNull
            protected Flowable<String> fetchFromNet() {
               // The CourseSchedule body is assembled on each fetch from the three arguments;
               // schedule stays a float and second an int.
               CourseSchedule param = new CourseSchedule();
                param.setId(id);
                param.setSchedule(schedule);
                param.setSecond(second);
                return mWebService.saveCourseProgress(param)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 取消收藏
     */
    public Flowable<Resource<String>> cancelFavorite(String id, int type) {
        return new SimpleNetBoundResource<String>() {
            @Override
            @NonNull
            protected Flowable<String> fetchFromNet() {
                String token = EncryptionManager.getAccessToken();
                CollectRequest.Param param = new CollectRequest.Param(Integer.parseInt(id), 21);
                new CollectRequest(token, param);
                // The service receives id and type directly as call arguments.
                return mWebService.cancelFavorite(id, type)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The map goes to the service unchanged and the answer is read as a String.
     */
    public Flowable<Resource<String>> setCollection(Map<String, Object> map) {
        return new SimpleNetBoundResource<String>() {
            @Override
            @NonNull
            protected Flowable<String> fetchFromNet() {
                return mWebService.setCollection(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * 获取话题列表
     */
    public Flowable<Resource<TopicListEntity>> getTopicList(Map<String, Object> map) {
        return new SimpleNetBoundResource<TopicListEntity>() {
            @Override
            @NonNull
            protected Flowable<TopicListEntity> fetchFromNet() {
                return mWebService.getTopicList(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 获取景区详情的讲解和路线
     */
    public Flowable<Resource<ScenicDetailEntity>> getScenicDetail(String params) {
        return new SimpleNetBoundResource<ScenicDetailEntity>() {
            @Override
            @NonNull
            protected Flowable<ScenicDetailEntity> fetchFromNet() {
                // params is a single string handed to the service's getScenicData call.
                return mWebService.getScenicData(params)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * vip会员首页数据
     */
    public Flowable<Resource<VipHomeEntity>> getVipHomeData() {
        return new SimpleNetBoundResource<VipHomeEntity>() {
            @Override
            @NonNull
            protected Flowable<VipHomeEntity> fetchFromNet() {
                // Takes no arguments; the answer is read as a VipHomeEntity.
                return mWebService.getVipHomeData()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }



    public Flowable<Resource<APPH5Dto>> init_app_h5() {
        return new SimpleNetBoundResource<APPH5Dto>() {
            @Override
            @NonNull
            protected Flowable<APPH5Dto> fetchFromNet() {
                return mWebService.init_app_h5()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 讲解话题习游
     */
    public Flowable<Resource<VideoTopicListEntity>> getHomeTopicList(Map<String, Object> map) {
        return new SimpleNetBoundResource<VideoTopicListEntity>() {
            @Override
            @NonNull
            protected Flowable<VideoTopicListEntity> fetchFromNet() {
                return mWebService.getHomeTopicList(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 提交投票
     */
    public Flowable<Resource<String>> setVoteAdd(Map<String, Object> map) {
        return new SimpleNetBoundResource<String>() {
            @Override
            @NonNull
            protected Flowable<String> fetchFromNet() {
                return mWebService.setVoteAdd(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 获取更多的打卡数据
     */
    public Flowable<Resource<MoreClockListEntity>> getAllScenicList(MoreClockRequest map) {
        return new SimpleNetBoundResource<MoreClockListEntity>() {
            @Override
            @NonNull
            protected Flowable<MoreClockListEntity> fetchFromNet() {
                // The MoreClockRequest object is sent as the request as given.
                return mWebService.getAllScenicList(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 用户中心数据
     */
    public Flowable<Resource<UserCenterDto>> user_center() {
        return new SimpleNetBoundResource<UserCenterDto>() {
            @Override
            @NonNull
            protected Flowable<UserCenterDto> fetchFromNet() {
                return mWebService.user_center()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<VipRenewDiscount>> get_vip_discount() {
        return new SimpleNetBoundResource<VipRenewDiscount>() {
            @Override
            @NonNull
            protected Flowable<VipRenewDiscount> fetchFromNet() {
                return mWebService.get_vip_discount()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 获取个人讲解
     */
    public Flowable<Resource<ScenicDetailEntity>> getScenicGuide(String u_card_id) {
        return new SimpleNetBoundResource<ScenicDetailEntity>() {
            @Override
            @NonNull
            protected Flowable<ScenicDetailEntity> fetchFromNet() {
                // A fresh single-entry map is built on each fetch, sending u_card_id under the key
                // card_id.
                Map<String, Object> map = new HashMap<>();
                map.put("card_id", u_card_id);
                return mWebService.getScenicGuide(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 获取个人路线
     */
    public Flowable<Resource<ScenicDetailEntity>> getScenicUserTourRoute(String u_card_id) {
        return new SimpleNetBoundResource<ScenicDetailEntity>() {
            @Override
            @NonNull
            protected Flowable<ScenicDetailEntity> fetchFromNet() {
                Map<String, Object> map = new HashMap<>();
                // Same one-key map as getScenicGuide, sent to the tour-route call.
                map.put("card_id", u_card_id);
                return mWebService.getScenicUserTourRoute(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 负责签到
     */
    public Flowable<Resource<Object>> sign(String room_id) {
        return new SimpleNetBoundResource<Object>() {
            @Override
            @NonNull
            protected Flowable<Object> fetchFromNet() {
                // room_id goes to the service as given, and the payload is kept as a plain Object.
                return mWebService.sign(room_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 行程详情
     */
    public Flowable<Resource<TripDetailData>> get_travel_detail(String room_id) {
        return new SimpleNetBoundResource<TripDetailData>() {
            @Override
            @NonNull
            protected Flowable<TripDetailData> fetchFromNet() {
                return mWebService.get_travel_detail(room_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 行程人数
     */
    public Flowable<Resource<GuideMemberBean>> get_tour_member_list(String room_id) {
        // Same room_id argument as sign and get_travel_detail, answered here with a
        // GuideMemberBean.
        return new SimpleNetBoundResource<GuideMemberBean>() {
            @Override
            @NonNull
            protected Flowable<GuideMemberBean> fetchFromNet() {
                return mWebService.get_tour_member_list(room_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 获取签到列表
     */
    public Flowable<Resource<UserSignBean>> get_user_sign() {
        return new SimpleNetBoundResource<UserSignBean>() {
            @Override
            @NonNull
            protected Flowable<UserSignBean> fetchFromNet() {
                // Takes no arguments; compare obtainSignCount, which also reads a UserSignBean but
                // sends an os value.
                return mWebService.get_user_sign()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 导游台-课程详情
     */
    public Flowable<Resource<ClassDetailEntity>> get_course_detail(String id, String card_id) {
        return new SimpleNetBoundResource<ClassDetailEntity>() {
            @Override
            @NonNull
            protected Flowable<ClassDetailEntity> fetchFromNet() {
                // id and card_id are both passed straight through to the service.
                return mWebService.get_course_detail(id, card_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 开始录音
     */
    public Flowable<Resource<StartRecordBean>> startRecord(String room_id) {
        return new SimpleNetBoundResource<StartRecordBean>() {
            @Override
            @NonNull
            protected Flowable<StartRecordBean> fetchFromNet() {
                // Answers with a StartRecordBean, the same type saveAudio reads back.
                return mWebService.startRecord(room_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 保存录音
     */
    public Flowable<Resource<StartRecordBean>> saveAudio(String room_id,String audio_url) {
        return new SimpleNetBoundResource<StartRecordBean>() {
            @Override
            @NonNull
            protected Flowable<StartRecordBean> fetchFromNet() {
                // The SaveAudio body pairs the room with the audio URL and is built on each fetch.
                SaveAudio saveAudio = new SaveAudio();
                saveAudio.setRoom_id(room_id);
                saveAudio.setAudio_url(audio_url);
                return mWebService.saveAudio(saveAudio)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 接单详情查看行程签到
     */
    public Flowable<Resource<SignStatusEntity>> getSignStatus(String room_id) {
        return new SimpleNetBoundResource<SignStatusEntity>() {
            @Override
            @NonNull
            protected Flowable<SignStatusEntity> fetchFromNet() {
                return mWebService.getSignStatus(room_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /***** 导游 ******/


    /**
     * 评论列表
     */
    public Flowable<Resource<ScenicCommentDTO>> getScenicCommentList(int gid, int type, int page, int pagesize) {
        return new SimpleNetBoundResource<ScenicCommentDTO>() {

            @Override
            @NonNull
            protected Flowable<ScenicCommentDTO> fetchFromNet() {
                // Starts from the map CommonMap builds from page and pagesize, then adds gid as
                // relation_id and the type argument as order_type.
                Map<String, Object> map = CommonMap(page, pagesize);
                map.put("relation_id", gid);
                map.put("order_type", type);
                return mWebService.getScenicCommentList(map)
                        .compose(RxHelper::handleResponse);
            }

        }.getFlowable();
    }

    /**
     * 获取导游的评论列表
     */
    public Flowable<Resource<ScenicCommentDTO>> getGuideCommentList(String guider_uid, int rating_type, int page, int pagesize) {
        return new SimpleNetBoundResource<ScenicCommentDTO>() {
            @Override
            @NonNull
            protected Flowable<ScenicCommentDTO> fetchFromNet() {
                // rating_type goes out under the key type, alongside guider_uid and the paging
                // entries from CommonMap.
                Map<String, Object> map = CommonMap(page, pagesize);
                map.put("guider_uid", guider_uid);
                map.put("type", rating_type);
                return mWebService.getGuideCommentList(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 获取导游服务的头部
     */
    public Flowable<Resource<GuideCommentHeaderData>> getGuideCommentHeader(String guider_uid) {
        return new SimpleNetBoundResource<GuideCommentHeaderData>() {
            @Override
            @NonNull
            protected Flowable<GuideCommentHeaderData> fetchFromNet() {
                // guider_uid is passed as a bare argument rather than inside a map, unlike
                // getGuideCommentList.
                return mWebService.getGuideCommentHeader(guider_uid)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 导游排行
     */
    public Flowable<Resource<GuideRankData>> getGuideRank() {
        return new SimpleNetBoundResource<GuideRankData>() {
            @Override
            @NonNull
            protected Flowable<GuideRankData> fetchFromNet() {
                return mWebService.getGuideRank()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The three string arguments are passed unchanged, and the answer uses the same GuideRankData
     * type as getGuideRank.
     */
    public Flowable<Resource<GuideRankData>> getGuiderCourseLib(String paramTired, String paramPage, String paramPageSize) {
        return new SimpleNetBoundResource<GuideRankData>() {
            @Override
            @NonNull
            protected Flowable<GuideRankData> fetchFromNet() {
                return mWebService.getGuiderCourseLib(paramTired, paramPage, paramPageSize)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<GuideRankData>> getGuiderCustomerData(String paramPage, String paramPageSize) {
        return new SimpleNetBoundResource<GuideRankData>() {
            @Override
            @NonNull
            protected Flowable<GuideRankData> fetchFromNet() {
                // Page and page size go through as strings, not ints as in the comment-list
                // methods.
                return mWebService.getGuiderCustomerData(paramPage, paramPageSize)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<GuideRankData>> getGuiderRetailData() {
        return new SimpleNetBoundResource<GuideRankData>() {
            @Override
            @NonNull
            protected Flowable<GuideRankData> fetchFromNet() {
                // Takes no arguments and also reads a GuideRankData.
                return mWebService.getGuiderRetailData()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<GuiderHomeBean>> getUserCardHistoryData(String searchTime, String page, String pagesize) {
        return new SimpleNetBoundResource<GuiderHomeBean>() {
            @Override
            @NonNull
            protected Flowable<GuiderHomeBean> fetchFromNet() {
                // searchTime, page and pagesize go to the service as given, and the answer is a
                // GuiderHomeBean.
                return mWebService.getUserCardHistoryData(searchTime, page, pagesize)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<Object>> setGoldSayLog(int click_type, String click_content) {
        // The request is built before the resource. Both setGoldSayLog overloads post a
        // GoldLogRequest to the same obtainGoldSayLog call; this one has no share_to.
        GoldLogRequest request = new GoldLogRequest(click_type, click_content);
        return new SimpleNetBoundResource<Object>() {
            @Override
            @NonNull
            protected Flowable<Object> fetchFromNet() {
                return mWebService.obtainGoldSayLog(request).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<Object>> setGoldSayLog(int click_type, String click_content, String share_to) {
        // The three-argument form that also carries share_to.
        GoldLogRequest request = new GoldLogRequest(click_type, click_content,share_to);
        return new SimpleNetBoundResource<Object>() {
            @Override
            @NonNull
            protected Flowable<Object> fetchFromNet() {
                return mWebService.obtainGoldSayLog(request).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<UserSignBean>> obtainSignCount(String  os) {
        // GoldLogRequest is reused with only the os string, and the answer is read as a
        // UserSignBean.
        GoldLogRequest request = new GoldLogRequest(os);
        return new SimpleNetBoundResource<UserSignBean>() {
            @Override
            @NonNull
            protected Flowable<UserSignBean> fetchFromNet() {
                return mWebService.obtainSignCount(request).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<String>> deleteClock(String roomId) {
        return new SimpleNetBoundResource<String>() {
            @Override
            @NonNull
            protected Flowable<String> fetchFromNet() {
                // roomId goes through unchanged, and the payload is read as a String.
                return mWebService.deleteClock(roomId).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }
}
