package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Binds the adapter_news_card_view_list_item layout: a CardView root with two RadiusImageViews,
 * two AppCompatImageViews and seven TextViews, each exposed as a final field. inflate produces the
 * tree, and bind resolves all eleven children by id, returning a binding only if every one is
 * found and otherwise throwing with the first missing id.
 */
public final class AdapterNewsCardViewListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since bind casts the root into both.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPraise;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes views that bind has already resolved; being private, it is reached only through bind,
   * which inflate also calls.
   */
  private AdapterNewsCardViewListItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull RadiusImageView ivAvatar,
      @NonNull AppCompatImageView ivComment, @NonNull RadiusImageView ivImage,
      @NonNull AppCompatImageView ivPraise, @NonNull TextView tvComment,
      @NonNull TextView tvPraise, @NonNull TextView tvRead, @NonNull TextView tvSummary,
      @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivImage = ivImage;
    this.ivPraise = ivPraise;
    this.tvComment = tvComment;
    this.tvPraise = tvPraise;
    this.tvRead = tvRead;
    this.tvSummary = tvSummary;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewsCardViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsCardViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent provide layout params without adding the view;
    // addView then attaches on request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_news_card_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsCardViewListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a CardView throws ClassCastException
      // before any child is checked.
      CardView cardView = (CardView) rootView;

      // Children are looked up in the fixed order of this block, and each sets id before its
      // findViewById. With iv_avatar and iv_comment present but iv_image absent, the block breaks
      // with id equal to R.id.iv_image, and the later views are never searched.
      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AppCompatImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      AppCompatImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_user_name is checked last, so it is reported only when every earlier view exists.
      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views, matching the @NonNull
      // fields.
      return new AdapterNewsCardViewListItemBinding((CardView) rootView, cardView, ivAvatar,
          ivComment, ivImage, ivPraise, tvComment, tvPraise, tvRead, tvSummary, tvTag, tvTitle,
          tvUserName);
    }
    // Maps the failing id to its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
