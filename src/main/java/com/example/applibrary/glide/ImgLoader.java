/*
 * Static helpers that load an image from a resource id or a path into an ImageView through Glide.
 * The image can be cropped with rounded corners by GlideRoundTransform or into a circle by
 * GlideCircleTransform. Overloads that take no error id use R.drawable.err_png on failure. Most
 * show R.mipmap.seat_pic while loading and cross-fade the result in. Each request is bound to the
 * ImageView's context.
 */
package com.example.applibrary.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.applibrary.R;

public class ImgLoader {
	private static final int ErrId= R.drawable.err_png;
	/**
	 * Caches every version on disk and sets no placeholder, error image or cross-fade.
	 */
	public static void showImg(int id, ImageView iv){
		Glide.with(iv.getContext()).load(id).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);

	}
	public static void showImg(String path, ImageView iv){
		showImg(path,ErrId,iv);
	}
	public static void showRoundImg(String path, ImageView iv){
		showRoundImg(path,ErrId,iv);
	}
	public static void showRoundImg(String path, ImageView iv,int cirle){
		showRoundImg(path, ErrId, iv,cirle);
	}
	public static void showCirleImg(String path, ImageView iv){
		showCirleImg(path, ErrId, iv);
	}
	/**
	 * The later error call sets the failure image, so the ErrId argument takes effect over
	 * err_png. Only this path method and showImg by id set a disk cache strategy.
	 */
	public static void showImg(String path,int ErrId, ImageView iv){
		Glide
		     .with(iv.getContext())
		     .load(path)
				.error(R.drawable.err_png)
				.placeholder(R.mipmap.seat_pic)
				.error(ErrId)
		     .crossFade()
		     .diskCacheStrategy(DiskCacheStrategy.ALL)
		     .into(iv);
	}
	/**
	 * The three-argument round overloads delegate here with err_png as ErrId.
	 */
	public static void showRoundImg(String path, int ErrId,ImageView iv){
		RequestManager glideRequest = Glide.with(iv.getContext());
		glideRequest.load(path).placeholder(R.mipmap.seat_pic)
				.error(ErrId)
				.crossFade()
				.transform(new GlideRoundTransform(iv.getContext()))
				.into(iv);
	}
	/**
	 * Same as the overload above, except that cirle goes to GlideRoundTransform's two-argument
	 * constructor.
	 */
	public static void showRoundImg(String path, int ErrId,ImageView iv,int cirle){
		RequestManager glideRequest = Glide.with(iv.getContext());
		glideRequest.load(path).placeholder(R.mipmap.seat_pic)
				.error(ErrId)
				.crossFade()
				.transform(new GlideRoundTransform(iv.getContext(),cirle))
				.into(iv);
	}
	/**
	 * Sets neither a placeholder nor a cross-fade, unlike the circle overload that takes an id.
	 */
	public static void showCirleImg(String path, int ErrId,ImageView iv){
		RequestManager glideRequest = Glide.with(iv.getContext());
		glideRequest.load(path)
						.transform(new GlideCircleTransform(iv.getContext()))
						.error(ErrId)
				.into(iv);
	}
	/**
	 * No error id can be passed, so failures always show err_png.
	 */
	public static void showCirleImg(int id,ImageView iv){
		RequestManager glideRequest = Glide.with(iv.getContext());
		glideRequest.load(id).placeholder(R.mipmap.seat_pic)
				.error(ErrId)
				.crossFade()
				.transform(new GlideCircleTransform(iv.getContext()))
				.into(iv);
	}
	public static void showRoundImg(int id, ImageView iv){
		RequestManager glideRequest = Glide.with(iv.getContext());
		glideRequest.load(id).placeholder(R.mipmap.seat_pic)
				.error(ErrId)
				.crossFade()
				.transform(new GlideRoundTransform(iv.getContext()))
				.into(iv);
	}
	public static void showRoundImg(int id, ImageView iv,int cirle){
		RequestManager glideRequest = Glide.with(iv.getContext());
		glideRequest.load(id).placeholder(R.mipmap.seat_pic)
				.error(ErrId)
				.crossFade()
				.transform(new GlideRoundTransform(iv.getContext(),cirle))
				.into(iv);
	}
}
