/*
 * Puts two pickers behind static calls: PictureSelector for camera capture, album choice and
 * full-screen preview, and a file picker for documents. Every PictureSelector call uses the same
 * Glide-backed image engine. Camera and album calls go through forResult, which chooses how the
 * result is delivered based on whether a listener was passed. The file picker always answers
 * through onActivityResult.
 */
package com.bralazo.requires.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bralazo.requires.util.file.CustomFileDetector;
import com.bralazo.requires.util.file.FileFilter;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

import me.rosuh.filepicker.config.FilePickerManager;

/**
 * Opens PictureSelector (camera, album, preview) and the file list. With a listener the result
 * comes to it; without one it comes to the activity's onActivityResult under PictureConfig's
 * request codes (909 camera, 188 album).
 */
public class PictureSelectorUtil {

    /**
     * Takes a photo with the camera.
     */
    public static void openGallery(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        // Despite its name, this opens the camera for a still image, not the album; the shot is
        // compressed before it is returned.
        PictureSelectionModel model = PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .isCompress(true);
        forResult(model, PictureConfig.REQUEST_CAMERA, listener);
    }

    /**
     * Picks up to maxNum images or videos from the album.
     */
    public static void selectPictureAndVideo(Activity activity, int maxNum, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelectionModel model = album(activity, PictureMimeType.ofAll(), maxNum)
                .isPreviewVideo(true);
        // Both album pickers use CHOOSE_REQUEST, so onActivityResult can't tell a mixed pick from
        // an image-only pick by its request code.
        forResult(model, PictureConfig.CHOOSE_REQUEST, listener);
    }

    /**
     * Picks one image, for onActivityResult.
     */
    public static void selectPictureOnly(Activity activity) {
        // A null listener sends the single chosen image to onActivityResult.
        selectPictureOnly(activity, 1, null);
    }

    public static void selectPictureOnly(Activity activity, int maxNum, OnResultCallbackListener<LocalMedia> listener) {
        forResult(album(activity, PictureMimeType.ofImage(), maxNum), PictureConfig.CHOOSE_REQUEST, listener);
    }

    /**
     * Shows the images full screen, starting at position.
     */
    public static void openExternalPreview(Activity activity, int position, List<LocalMedia> medias) {
        // The preview has no result route; it only shows the list.
        PictureSelector.create(activity)
                .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.INSTANCE)
                .openExternalPreview(position, medias);
    }

    /**
     * The file list of documents (Word, Excel, PowerPoint, see CustomFileType); the choice comes to
     * onActivityResult under FilePickerManager.REQUEST_CODE (10401). The caller passes 0; there is
     * one kind of list.
     */
    public static void openFile(Activity activity, int type) {
        // File icons come from CustomFileDetector, and the entries shown are limited by
        // FileFilter.
        FilePickerManager.from(activity)
                .setCustomizedIconResolver(new CustomFileDetector())
                .filter(new FileFilter())
                .forResult(FilePickerManager.REQUEST_CODE);
    }

    /**
     * Shared album setup. A maxNum above 1 selects MULTIPLE mode: 1 gives SINGLE, 3 allows up to
     * three, and 0 or less also gives SINGLE. The camera tile is hidden from the grid, and results
     * are compressed.
     */
    private static PictureSelectionModel album(Activity activity, int mimeType, int maxNum) {
        return PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(maxNum)
                .isCamera(false)
                .isCompress(true);
    }

    private static void forResult(PictureSelectionModel model, int requestCode, OnResultCallbackListener<LocalMedia> listener) {
        // With a listener, the result never reaches onActivityResult; without one, the request
        // code identifies it there.
        if (listener == null) {
            model.forResult(requestCode);
        } else {
            model.forResult(listener);
        }
    }

    /**
     * PictureSelector draws its thumbnails and previews through Glide.
     */
    private static class GlideEngine implements ImageEngine {
        /**
         * The engine holds no state, so one instance serves every call.
         */
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        /**
         * Draws the same way as the three-argument load, into imageView only.
         */
        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        /**
         * asBitmap makes folder covers still images, so an animated cover doesn't play.
         */
        @Override
        public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
        }

        /**
         * centerCrop fills the grid cell without stretching the picture.
         */
        @Override
        public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
