/*
 * Wraps the fragment_node_edit layout, exposing a title bar, back and change text views, a
 * ConstraintLayout content area and seven included sections, each held as its own nested binding.
 * The inflate overloads build the tree and forward to bind, which walks the IDs in a fixed order.
 * For each section, bind finds the section's root view and hands it at once to
 * ItemNodeEditBinding.bind or ItemNodeSelectBinding.bind before moving on. If any lookup returns
 * null, binding stops with a NullPointerException naming that ID, and the constructor is never
 * reached.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;

/** A view binding for use inside RecyclerView item or Fragment */
public final class FragmentNodeEditBinding implements ViewBinding {

  /**
   * Root of the tree, returned by getRoot; it must be a LinearLayout because bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Sections 1 and 4 through 7 are typed ItemNodeEditBinding, while 2 and 3 are
   * ItemNodeSelectBinding. Changing which include a section uses means changing both the field
   * type and the bind call that fills it.
   */
  @NonNull
  public final ItemNodeEditBinding contentView1;

  @NonNull
  public final ItemNodeSelectBinding contentView2;

  @NonNull
  public final ItemNodeSelectBinding contentView3;

  @NonNull
  public final ItemNodeEditBinding contentView4;

  @NonNull
  public final ItemNodeEditBinding contentView5;

  @NonNull
  public final ItemNodeEditBinding contentView6;

  @NonNull
  public final ItemNodeEditBinding contentView7;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final LinearLayout viewTitle;

  /**
   * Private so only bind creates instances, after every section and view has been resolved.
   */
  private FragmentNodeEditBinding(@NonNull LinearLayout rootView,
      @NonNull ItemNodeEditBinding contentView1, @NonNull ItemNodeSelectBinding contentView2,
      @NonNull ItemNodeSelectBinding contentView3, @NonNull ItemNodeEditBinding contentView4,
      @NonNull ItemNodeEditBinding contentView5, @NonNull ItemNodeEditBinding contentView6,
      @NonNull ItemNodeEditBinding contentView7, @NonNull TextView tvBack,
      @NonNull TextView tvChange, @NonNull ConstraintLayout viewContent,
      @NonNull LinearLayout viewTitle) {
    this.rootView = rootView;
    this.contentView1 = contentView1;
    this.contentView2 = contentView2;
    this.contentView3 = contentView3;
    this.contentView4 = contentView4;
    this.contentView5 = contentView5;
    this.contentView6 = contentView6;
    this.contentView7 = contentView7;
    this.tvBack = tvBack;
    this.tvChange = tvChange;
    this.viewContent = viewContent;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNodeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the root then receives no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, then adds the root manually, so bind
    // always receives the standalone root.
    View root = inflater.inflate(R.layout.fragment_node_edit, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNodeEditBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the ID that failed.
    int id;
    // Labeled block whose breaks skip the constructor and fall through to the exception below.
    missingId: {
      id = R.id.content_view1;
      // Looked up as a plain View because only the section's root is needed here; typed access
      // comes from wrapping it in the nested binding.
      View contentView1 = rootView.findViewById(id);
      if (contentView1 == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so anything it throws surfaces before later
      // IDs are checked.
      ItemNodeEditBinding binding_contentView1 = ItemNodeEditBinding.bind(contentView1);

      id = R.id.content_view2;
      View contentView2 = rootView.findViewById(id);
      if (contentView2 == null) {
        break missingId;
      }
      // Sections 2 and 3 are wrapped with ItemNodeSelectBinding rather than ItemNodeEditBinding.
      ItemNodeSelectBinding binding_contentView2 = ItemNodeSelectBinding.bind(contentView2);

      id = R.id.content_view3;
      View contentView3 = rootView.findViewById(id);
      if (contentView3 == null) {
        break missingId;
      }
      ItemNodeSelectBinding binding_contentView3 = ItemNodeSelectBinding.bind(contentView3);

      id = R.id.content_view4;
      View contentView4 = rootView.findViewById(id);
      if (contentView4 == null) {
        break missingId;
      }
      ItemNodeEditBinding binding_contentView4 = ItemNodeEditBinding.bind(contentView4);

      id = R.id.content_view5;
      View contentView5 = rootView.findViewById(id);
      if (contentView5 == null) {
        break missingId;
      }
      ItemNodeEditBinding binding_contentView5 = ItemNodeEditBinding.bind(contentView5);

      id = R.id.content_view6;
      View contentView6 = rootView.findViewById(id);
      if (contentView6 == null) {
        break missingId;
      }
      ItemNodeEditBinding binding_contentView6 = ItemNodeEditBinding.bind(contentView6);

      id = R.id.content_view7;
      View contentView7 = rootView.findViewById(id);
      if (contentView7 == null) {
        break missingId;
      }
      ItemNodeEditBinding binding_contentView7 = ItemNodeEditBinding.bind(contentView7);

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_title;
      LinearLayout viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // Casting requires the root view to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new FragmentNodeEditBinding((LinearLayout) rootView, binding_contentView1,
          binding_contentView2, binding_contentView3, binding_contentView4, binding_contentView5,
          binding_contentView6, binding_contentView7, tvBack, tvChange, viewContent, viewTitle);
    }
    // For example, if content_view3 is missing, the nested bindings already built for sections 1
    // and 2 are discarded, and id names content_view3 in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
