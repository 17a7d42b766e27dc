/*
 * Gives typed access to the fragment_camera layout: a RelativeLayout root holding a CameraPreview,
 * a capture image, an info icon and a back-page container. inflate builds the tree and forwards
 * its root to bind, which is also the entry point for an existing tree. bind resolves four ids in
 * order and throws a NullPointerException naming the first missing one; otherwise it calls the
 * private constructor, so every instance comes from bind.
 */
package com.draranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranix.R;
import com.draranix.activity.service.notification.camera.CameraPreview;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's CameraPreview class, so the view under camera_preview_view must be that
   * class or a subclass.
   */
  @NonNull
  public final CameraPreview cameraPreviewView;

  @NonNull
  public final ImageView captureImageButton;

  @NonNull
  public final ImageView iconWaterInfo;

  @NonNull
  public final RelativeLayout imageBackPage;

  private FragmentCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraPreview cameraPreviewView, @NonNull ImageView captureImageButton,
      @NonNull ImageView iconWaterInfo, @NonNull RelativeLayout imageBackPage) {
    this.rootView = rootView;
    this.cameraPreviewView = cameraPreviewView;
    this.captureImageButton = captureImageButton;
    this.iconWaterInfo = iconWaterInfo;
    this.imageBackPage = imageBackPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so adding the root to a container is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the attaching happens next; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that the code after this block can name the view that was
    // not found; the first null result skips the remaining lookups.
    missingId: {
      id = R.id.camera_preview_view;
      // The generic lookup adopts the variable's type, so a view of another class under this id
      // throws ClassCastException here instead of returning null.
      CameraPreview cameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R.id.capture_image_button;
      ImageView captureImageButton = ViewBindings.findChildViewById(rootView, id);
      if (captureImageButton == null) {
        break missingId;
      }

      id = R.id.icon_water_info;
      ImageView iconWaterInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconWaterInfo == null) {
        break missingId;
      }

      id = R.id.image_back_page;
      RelativeLayout imageBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackPage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children were found.
      return new FragmentCameraBinding((RelativeLayout) rootView, cameraPreviewView,
          captureImageButton, iconWaterInfo, imageBackPage);
    }
    // For example, with image_back_page missing, the first three lookups succeed and the message
    // ends in id/image_back_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
