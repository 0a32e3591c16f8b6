/*
 * Binds the fragment_wechat layout, an image and two TextViews under a LinearLayout root. inflate
 * builds the tree and delegates to bind, which resolves the three children by ID and throws before
 * construction if any is absent. The fields of a returned binding are therefore never null.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class FragmentWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWechatCode;

  @NonNull
  public final TextView tvWechatSave;

  @NonNull
  public final TextView tvWechatText;

  private FragmentWechatBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgWechatCode,
      @NonNull TextView tvWechatSave, @NonNull TextView tvWechatText) {
    this.rootView = rootView;
    this.imgWechatCode = imgWechatCode;
    this.tvWechatSave = tvWechatSave;
    this.tvWechatText = tvWechatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root itself is returned for bind; attaching, if asked,
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_wechat, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWechatBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID whose lookup returned null, which the error message
    // uses.
    int id;
    missingId: {
      id = R.id.img_wechat_code;
      ImageView imgWechatCode = (ImageView) rootView.findViewById(id);
      if (imgWechatCode == null) {
        break missingId;
      }

      id = R.id.tv_wechat_save;
      TextView tvWechatSave = (TextView) rootView.findViewById(id);
      if (tvWechatSave == null) {
        break missingId;
      }

      id = R.id.tv_wechat_text;
      TextView tvWechatText = (TextView) rootView.findViewById(id);
      if (tvWechatText == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout at the top of the layout.
      return new FragmentWechatBinding((LinearLayout) rootView, imgWechatCode, tvWechatSave,
          tvWechatText);
    }
    // Reached only when a lookup failed. Converts the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
