package com.alnolio.pitaya.support.view.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Starts the crop screen and reads its result: CropImage.activity(uri) sets up the crop, start
 * opens CropImageActivity for a result with request code 203, and getActivityResult reads the
 * cropped picture's Uri out of the returned Intent.
 */
public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    static final String OPTION_GUIDELINES = "guidelines";
    static final String OPTION_MULTI_TOUCH = "multiTouch";
    static final String OPTION_SHAPE = "shape";
    static final String OPTION_FIX_ASPECT_RATIO = "fixAspectRatio";
    static final String OPTION_FROM_ALBUM = "fromAlbum";
    static final String OPTION_QUALITY = "quality";
    static final String OPTION_REQ_WIDTH = "reqWidth";
    static final String OPTION_REQ_HEIGHT = "reqHeight";
    static final String OPTION_REQ_OPTIONS = "reqOptions";

    private CropImage() {
    }

    /** Sets up cropping the picture at uri. */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result the crop screen returned, or null when the Intent holds none. */
    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : (ActivityResult) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT);
    }

    /** The crop options; start opens the crop screen with them. */
    public static final class ActivityBuilder {
        private final Uri mSource;
        private final Bundle mOptions = new Bundle();

        private ActivityBuilder(Uri source) {
            mSource = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            mOptions.putString(OPTION_GUIDELINES, guidelines.name());
            return this;
        }

        public ActivityBuilder setMultiTouchEnabled(boolean enabled) {
            mOptions.putBoolean(OPTION_MULTI_TOUCH, enabled);
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape shape) {
            mOptions.putString(OPTION_SHAPE, shape.name());
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fix) {
            mOptions.putBoolean(OPTION_FIX_ASPECT_RATIO, fix);
            return this;
        }

        /** Whether the picture came from the gallery (the screen then offers to pick another). */
        public ActivityBuilder setFromAlbum(boolean fromAlbum) {
            mOptions.putBoolean(OPTION_FROM_ALBUM, fromAlbum);
            return this;
        }

        /** JPEG quality of the saved crop, 0 to 100. */
        public ActivityBuilder setOutputCompressQuality(int quality) {
            mOptions.putInt(OPTION_QUALITY, quality);
            return this;
        }

        public ActivityBuilder setRequestedSize(int width, int height, CropImageView.RequestSizeOptions options) {
            mOptions.putInt(OPTION_REQ_WIDTH, width);
            mOptions.putInt(OPTION_REQ_HEIGHT, height);
            mOptions.putString(OPTION_REQ_OPTIONS, options.name());
            return this;
        }

        public Intent getIntent(Context context) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(CROP_IMAGE_EXTRA_SOURCE, mSource);
            intent.putExtra(CROP_IMAGE_EXTRA_OPTIONS, mOptions);
            return intent;
        }

        /** Opens the crop screen; its result comes back to activity with request code 203. */
        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** What the crop screen returned: the Uri of the saved crop. */
    public static final class ActivityResult implements Parcelable {
        private final Uri mUri;

        public ActivityResult(Uri uri) {
            mUri = uri;
        }

        private ActivityResult(Parcel in) {
            mUri = in.readParcelable(Uri.class.getClassLoader());
        }

        public Uri getUri() {
            return mUri;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(mUri, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult(in);
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
}
