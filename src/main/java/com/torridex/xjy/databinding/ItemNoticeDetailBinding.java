/*
 * Binds the item_notice_detail layout: a RelativeLayout root with a content container and five
 * text views. inflate delegates to bind, which looks up rlContent, tvContent, tvDetail, tvSplit,
 * tvTime and tvTitle in order and passes them with the cast root to the private constructor. The
 * first lookup that returns null stops the chain and produces a NullPointerException naming that
 * id, so later views are not checked.
 */
package com.torridex.xjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torridex.xjy.R;

public final class ItemNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDetail;

  /**
   * Declared as TextView while the other four texts are AppCompatTextView. findViewById infers its
   * return type from the variable, so the view in the layout must be an instance of the declared
   * class.
   */
  @NonNull
  public final TextView tvSplit;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemNoticeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDetail, @NonNull TextView tvSplit,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvSplit = tvSplit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeDetailBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rlContent;
      // rlContent is a child found by id, distinct from the RelativeLayout root, so it goes
      // through the same null check as the texts.
      RelativeLayout rlContent = rootView.findViewById(R.id.rlContent);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      AppCompatTextView tvDetail = rootView.findViewById(R.id.tvDetail);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvSplit;
      TextView tvSplit = rootView.findViewById(R.id.tvSplit);
      if (tvSplit == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Once all six lookups have
      // passed, this cast is the only remaining way bind can fail.
      return new ItemNoticeDetailBinding((RelativeLayout) rootView, rlContent, tvContent, tvDetail,
          tvSplit, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
