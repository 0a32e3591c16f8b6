/*
 * Keeps typed references to the views of the fragment_book layout: an add button, two images, a
 * container and two recycler lists. inflate creates the tree and passes its root to bind. bind
 * validates six ids in order and constructs the binding only when every one resolves. A missing
 * view stops binding with an exception naming that id, so no partially filled binding is ever
 * returned.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class FragmentBookBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast makes a LinearLayout root a requirement of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btBookAdd;

  /**
   * imgBookDelete and imgBookNot share the ImageView type, so only their order in the constructor
   * call decides which field gets which view.
   */
  @NonNull
  public final ImageView imgBookDelete;

  @NonNull
  public final ImageView imgBookNot;

  @NonNull
  public final RelativeLayout rlBookAdd;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final RecyclerView rvBookSend;

  private FragmentBookBinding(@NonNull LinearLayout rootView, @NonNull TextView btBookAdd,
      @NonNull ImageView imgBookDelete, @NonNull ImageView imgBookNot,
      @NonNull RelativeLayout rlBookAdd, @NonNull RecyclerView rvBook,
      @NonNull RecyclerView rvBookSend) {
    this.rootView = rootView;
    this.btBookAdd = btBookAdd;
    this.imgBookDelete = imgBookDelete;
    this.imgBookNot = imgBookNot;
    this.rlBookAdd = rlBookAdd;
    this.rvBook = rvBook;
    this.rvBookSend = rvBookSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller must add getRoot() to its
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate hands back the layout root rather than the parent. bind needs
    // that root to find children and to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_book, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point, so an exception from bind leaves it inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order of lookups: bt_book_add, img_book_delete, img_book_not, rl_book_add, rv_book,
    // rv_book_send. If only rl_book_add is missing, the first three succeed and id equals
    // R.id.rl_book_add when the block exits.
    missingId: {
      id = R.id.bt_book_add;
      TextView btBookAdd = rootView.findViewById(id);
      if (btBookAdd == null) {
        break missingId;
      }

      id = R.id.img_book_delete;
      ImageView imgBookDelete = rootView.findViewById(id);
      if (imgBookDelete == null) {
        break missingId;
      }

      id = R.id.img_book_not;
      ImageView imgBookNot = rootView.findViewById(id);
      if (imgBookNot == null) {
        break missingId;
      }

      id = R.id.rl_book_add;
      RelativeLayout rlBookAdd = rootView.findViewById(id);
      if (rlBookAdd == null) {
        break missingId;
      }

      id = R.id.rv_book;
      RecyclerView rvBook = rootView.findViewById(id);
      if (rvBook == null) {
        break missingId;
      }

      id = R.id.rv_book_send;
      RecyclerView rvBookSend = rootView.findViewById(id);
      if (rvBookSend == null) {
        break missingId;
      }

      // Runs only after all six lookups returned non-null views.
      return new FragmentBookBinding((LinearLayout) rootView, btBookAdd, imgBookDelete, imgBookNot,
          rlBookAdd, rvBook, rvBookSend);
    }
    // Maps the stored id to its qualified resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
