/*
 * Static helpers that start Glide loads into an ImageView, each choosing a source type, a
 * transformation, and placeholder or error images. Most go through getGlide and the
 * application-wide RequestManager; loadRounddedCornersImageBesideBR instead uses Glide.with on the
 * context it is given. Rounding comes from GlideRoundTransform, RoundedCorners or
 * RoundedCornersTransformationNew, and blurring from BlurTransformation_lu.
 */
package com.bratetra.basecomponet.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

import java.io.File;

public class GlideWrapper {


	/**
	 * Loads started here follow the application lifecycle, so they are not paused or cleared when
	 * a particular Activity or Fragment stops.
	 */
	public static RequestManager getGlide() {
		// 使用 Application 级别的 RequestManager
		return Glide.with(BaseApplicationOld.app);
	}


	public static void loadImage(String url , ImageView target){
		// asBitmap decodes the image as a static bitmap, so an animated GIF shows only one frame.
		getGlide().asBitmap().load(url).into(target);
	}


	public static void loadImage(int resourceId , ImageView target){
		getGlide().asBitmap().load(resourceId).into(target);
	}


	/**
	 * 圆形图片，加载在ImageView中
	 * @param url 路径
	 * @param target 目标
	 */
	public static void loadRoundImage(String url , ImageView target){
		//1.配置使用的图片格式
		RequestOptions requestOptions = RequestOptions
				// 圆角变换
				.bitmapTransform(new RoundedCorners(30))
				// 加载的图片尺寸
				.override(300, 300)
				// 裁剪为圆形
				.circleCrop();

		//------------------展示加载缺省 和 异常图 ---------------------- //
		getGlide().load(url).apply(requestOptions).error(R.mipmap.icon_avatar_default).placeholder(R.mipmap.icon_avatar_default).into(target);
	}	public static void loadRoundAvatarImage(String url , ImageView target) {
		//1.配置使用的图片格式
		RequestOptions requestOptions = RequestOptions
				// 圆角变换
				.bitmapTransform(new RoundedCorners(30))
				// 加载的图片尺寸
				.override(300, 300)
				// 裁剪为圆形
				.circleCrop();

		//------------------展示加载缺省 和 异常图 ---------------------- //
		getGlide().load(url).apply(requestOptions).error(R.mipmap.icon_avatar_default).placeholder(R.mipmap.icon_avatar_default).into(target);
	}

	/**
	 * 纯静态的圆角图片，加载在ImageView中
	 * @param url 路径
	 * @param target 目标
	 */
	public static void loadRounddedCornersImage(String url , ImageView target,int roundMDimens){
		//1.配置使用的图片格式
		RequestOptions requestOptions = new RequestOptions()
				.transform(new GlideRoundTransform(roundMDimens));

		//------------------展示加载缺省 和 异常图 ---------------------- //
		getGlide().load(url).apply(requestOptions).error(R.mipmap.smy_jq_default_img).placeholder(R.mipmap.smy_jq_default_img).into(target);
	}
	/**
	 * Builds the same request as the String overload of loadRounddedCornersImage:
	 * GlideRoundTransform with smy_jq_default_img as both placeholder and error image.
	 */
	public static void display(String url , ImageView target,int roundMDimens) {
		//1.配置使用的图片格式
		RequestOptions requestOptions = new RequestOptions()
				.transform(new GlideRoundTransform(roundMDimens));

		//------------------展示加载缺省 和 异常图 ---------------------- //
		getGlide().load(url).apply(requestOptions).error(R.mipmap.smy_jq_default_img).placeholder(R.mipmap.smy_jq_default_img).into(target);
	}

	public static void displayStagger(String url , ImageView target,int roundMDimens) {
		// The image cross-fades in over the placeholder when it arrives.
		getGlide().load(url).apply(getDefaultRequestOptions(roundMDimens))
				.transition(new DrawableTransitionOptions().crossFade())
				.into(target);
	}
	private static RequestOptions getDefaultRequestOptions(int roundMDimens) {
		// GlideRoundTransform center-crops on its own before rounding, so the image is still
		// cropped to the view size; ALL caches both the original data and the transformed result
		// on disk.
		return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
				.transform(new GlideRoundTransform(roundMDimens))
				.error(R.mipmap.image_empty)
				.placeholder(R.mipmap.image_empty);
	}


	/**
	 * 纯静态的圆角图片，加载在ImageView中
	 * @param file file not file uri
	 * @param target 目标
	 */
	public static void loadRounddedCornersImage(File file , ImageView target,int roundMDimens){
		//1.配置使用的图片格式
		RequestOptions requestOptions = new RequestOptions()
				.transform(new GlideRoundTransform(roundMDimens));
		// Unlike the url overload, this request sets no placeholder or error image.
		getGlide().load(file).apply(requestOptions).into(target);
	}

	/**
	 * 纯静态的圆角图片，加载在ImageView中
	 * @param resourceId path
	 * @param target 目标
	 */
	public static void loadRounddedCornersImage(int resourceId , ImageView target,int roundMDimens){
		//1.配置使用的图片格式
		RequestOptions requestOptions = new RequestOptions()
				.transform(new GlideRoundTransform(roundMDimens));

		// Like the File overload, this one sets no placeholder or error image.
		getGlide().load(resourceId).apply(requestOptions).into(target);
	}



	/**
	 * GIF上效果------>ImageView
	 * @param gifUrl 路径
	 * @param target 目标
	 */
	public static void loadImageGIF(String gifUrl,ImageView target){
		//如果使用asBitmap()则不管图片的路径是什么格式，都会使用静态的方式展示图片
		//如果是asDrawable()则回自动判断图片的格式
		getGlide().load(gifUrl).into(target);
	}


	public static void loadImageGIF(int resourceId ,ImageView target){
		// Without asBitmap, Glide picks the decoded type itself, so an animated GIF resource
		// plays.
		getGlide().load(resourceId).into(target);
	}





	/**
	 * 通过路径加载图片，并设置占位图
	 */
	public static void loadImageGIF2(String gifUrl , ImageView target, int resourceId){
		RequestOptions requestOptions = new RequestOptions();
		// placeholder changes this new options object in place, so its unused return value still
		// takes effect; no error image is set.
		requestOptions.placeholder(resourceId);//加载 缺省图
		getGlide().load(gifUrl).apply(requestOptions).into(target);
	}





	/**
	 * 加载除右下角外三个角为圆角的图片
	 */
	public static void loadRounddedCornersImageBesideBR(Context context, String url, ImageView iv){
		// Each of the three corners gets a radius of 3dp, converted to pixels for this context,
		// and 0 as its second argument.
		RoundedCornersTransformationNew topLeft = new RoundedCornersTransformationNew(DisplayUtil.dip2px(context,3),0
				, RoundedCornersTransformationNew.CornerType.TOP_LEFT);
		RoundedCornersTransformationNew topRight = new RoundedCornersTransformationNew(DisplayUtil.dip2px(context,3),0
				, RoundedCornersTransformationNew.CornerType.TOP_RIGHT);
		RoundedCornersTransformationNew bottomLeft = new RoundedCornersTransformationNew(DisplayUtil.dip2px(context,3),0
				, RoundedCornersTransformationNew.CornerType.BOTTOM_LEFT);
		// MultiTransformation applies these in order, so the image is center-cropped first and the
		// three corner transformations then run on the cropped bitmap; the bottom-right corner
		// gets none.
		MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(), topLeft, topRight, bottomLeft);
		// 多种效果的叠加
		Glide.with(context).load(url)
				.apply(RequestOptions.bitmapTransform(transformation))
				.into(iv);
	}


	/**
	 * 加载高斯模糊图片
	 */
	public static void loadImageGSMH(@NonNull Context context, String url, ImageView iv) {
		RequestOptions options = new RequestOptions();
		// 模糊半径 10，采样 1
		BlurTransformation_lu blurTransformation = new BlurTransformation_lu(context,10,1);
		// With sampling 1 the blur runs at full size; RESOURCE stores only the transformed,
		// blurred result on disk, not the original download.
		options = RequestOptions
				.bitmapTransform(blurTransformation)
				.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
		getGlide().load(url).apply(options).into(iv);
	}


}
