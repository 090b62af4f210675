/*
 * Holds callback listeners, paging counters and a loading flag for FM album, audio and comment
 * screens, bound to the Activity passed in. Each listener interface has one onSuccess method
 * taking the response type of its feature, and each listener is stored in its own field through a
 * setter. The request methods take album, audio, comment and paging arguments, but none of them
 * reads a listener or changes a counter. Stored state therefore changes only through the setters.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.CommentResponse;
import com.bratetra.basecomponet.common.bean.FmAlbumDetailResponse;
import com.bratetra.basecomponet.common.bean.FmAlbumResponse;
import com.bratetra.basecomponet.common.bean.FmAudioListResponse;
import com.bratetra.basecomponet.common.bean.FmAudioResponse;
import com.bratetra.basecomponet.common.bean.FmCateResponse;
import com.bratetra.basecomponet.common.bean.FmCommentListResponse;
import com.bratetra.basecomponet.common.bean.FmMainResponse;

public class FmManager {
    private Boolean isUnLock = false;
    /**
     * Page counter for the album list, starting at 1; only setAlbumListPage changes it.
     */
    private int albumListPage = 1;
    /**
     * Initialised fields, including those declared further down, get their values before this body
     * runs, so the page counters already read 1 here.
     */
    public FmManager(Activity activity){
        this.activity =activity;
    }

    public int getAlbumListPage() {
        return albumListPage;
    }

    public void setAlbumListPage(int albumListPage) {
        this.albumListPage = albumListPage;
    }

    private Activity activity;
    private String offlineDir;
    /**
     * One listener field per feature, each null until its setter is called.
     */
    private IFMCateList iFMCateList;
    private IFmAudioList iFmAudioList;
    private IFmAlbumDetail iFmAlbumDetail;
    private IFmAlbum iFmAlbum;
    private IFmAudio iFmAudio;
    private IFmMain iFmMain;
    private IFmAudioDetail iFmAudioDetail;
    private IFmAudioLike iFmAudioLike;
    private IFmCommentLike iFmCommentLike;
    private IFmAudioComment iFmAudioComment;
    private IFmCommentList iFmCommentList;
    /**
     * Kept separate from albumListPage; both start at 1 and change only through their own setters.
     */
    private int page_fromme=1;
    /**
     * Page size defaults to 20 and changes only through setPage_size.
     */
    private int page_size=20;
    /**
     * Starts false; only setLoading changes it.
     */
    private boolean loading = false;

    public IFmAudioList getiFmAudioList() {
        return iFmAudioList;
    }

    public void setiFmAudioList(IFmAudioList iFmAudioList) {
        this.iFmAudioList = iFmAudioList;
    }

    /**
     * The page number is passed back with the response so the receiver can tell which page
     * arrived.
     */
    public interface IFmAudioList{
        void onSuccess(int page,FmAudioListResponse response);
    }

    public IFMCateList getiFMCateList() {
        return iFMCateList;
    }

    public void setiFMCateList(IFMCateList iFMCateList) {
        this.iFMCateList = iFMCateList;
    }

    /**
     * 获取专辑列表
     */
    public void getFmCateList(int cateId,int type,int page,int pageSize,int order,int status,int password){

    }

    /**
     * 获取专辑
     */
    public void getFmAlbum(int page,String id){

    }

    /**
     * 获取专辑详情
     * @param albumId 专辑id
     */
    public void getFmAlbumDetail(int albumId){

    }

    public IFmAlbumDetail getiFmAlbumDetail() {
        return iFmAlbumDetail;
    }

    public void setiFmAlbumDetail(IFmAlbumDetail iFmAlbumDetail) {
        this.iFmAlbumDetail = iFmAlbumDetail;
    }

    public IFmAlbum getiFmAlbum() {
        return iFmAlbum;
    }

    public void setiFmAlbum(IFmAlbum iFmAlbum) {
        this.iFmAlbum = iFmAlbum;
    }


    /**
     * 获取声音
     */
    public void getFmAudio(){

    }

    /**
     * IFmAudio and IFmMain have setters but no getters, so these stored listeners cannot be read
     * back from outside.
     */
    public interface IFmAudio{
        void onSuccess(FmAudioResponse response);
    }

    public void setiFmAudio(IFmAudio iFmAudio) {
        this.iFmAudio = iFmAudio;
    }

    /**
     * 首页接口
     *
     */
    public void getFmMain(){

    }

    public void setiFmMain(IFmMain iFmMain) {
        this.iFmMain = iFmMain;
    }

    public interface IFmMain{
        void onSuccess(FmMainResponse response);
    }

    public IFmAudioDetail getiFmAudioDetail() {
        return iFmAudioDetail;
    }

    public void setiFmAudioDetail(IFmAudioDetail iFmAudioDetail) {
        this.iFmAudioDetail = iFmAudioDetail;
    }

    /**
     * 获取音频详情
     */
    public void getFmAudioDetail(int id,int aid,String next,boolean type){

    }

    /**
     * Audio detail results reuse FmAudioListResponse, the same type the audio list callback
     * receives.
     */
    public interface IFmAudioDetail{
        void onSuccess(FmAudioListResponse response);
    }

    public IFmAudioLike getiFmAudioLike() {
        return iFmAudioLike;
    }

    public void setiFmAudioLike(IFmAudioLike iFmAudioLike) {
        this.iFmAudioLike = iFmAudioLike;
    }

    /**
     * 点赞
     */
    public void like(String audioid,int type,int status){

    }



    /**
     * Like results carry only the common BaseResponseBean, the same type IFmCommentLike receives.
     */
    public interface IFmAudioLike{
        void onSuccess(BaseResponseBean response);
    }

    public IFmCommentLike getiFmCommentLike() {
        return iFmCommentLike;
    }

    public void setiFmCommentLike(IFmCommentLike iFmCommentLike) {
        this.iFmCommentLike = iFmCommentLike;
    }



    public interface IFmCommentLike{
        void onSuccess(BaseResponseBean response);
    }

    public IFmAudioComment getiFmAudioComment() {
        return iFmAudioComment;
    }

    public void setiFmAudioComment(IFmAudioComment iFmAudioComment) {
        this.iFmAudioComment = iFmAudioComment;
    }

    /**
     * 添加评论
     */
    public void addComment(String id,String pid,String content,int type){

    }

    /**
     * Comment results arrive as CommentResponse, while the comment list callback uses
     * FmCommentListResponse.
     */
    public interface IFmAudioComment{
        void onSuccess(CommentResponse response);
    }

    /**
     * 获取评论列表
     */
    public void getCommentList(final int page, int id, String pid){

    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public IFmCommentList getiFmCommentList() {
        return iFmCommentList;
    }

    public void setiFmCommentList(IFmCommentList iFmCommentList) {
        this.iFmCommentList = iFmCommentList;
    }

    public interface IFmCommentList{
        void onSuccess(FmCommentListResponse response);
    }

    public int getPage_fromme() {
        return page_fromme;
    }

    public void setPage_fromme(int page_fromme) {
        this.page_fromme = page_fromme;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public interface IFMCateList{
        public void onSuccess(FmCateResponse response);
    }

    public interface IFmAlbumDetail{
        public void onSuccess(FmAlbumDetailResponse response);
    }

    public interface IFmAlbum{
        public void onSuccess(FmAlbumResponse response);
    }
}
