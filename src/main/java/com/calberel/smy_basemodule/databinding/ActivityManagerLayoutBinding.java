/*
 * Binds the views of the activity_manager_layout resource to typed fields. The inflate overloads
 * inflate the layout and hand its root to bind, or callers can call bind directly on an already
 * inflated root. bind looks up all eight child views and constructs the binding only when every
 * one is found; otherwise it throws. Fields are final and set once in the private constructor.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ActivityManagerLayoutBinding implements ViewBinding {
  /**
   * bind casts the passed root to FrameLayout, so a layout whose root is another type fails there
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout boardViewContainer;

  @NonNull
  public final Button btnCreateClassroom;

  @NonNull
  public final Button btnDestroyClassroom;

  @NonNull
  public final Button btnJoinClassroom;

  @NonNull
  public final Button btnJoinClassroomHere;

  @NonNull
  public final EditText etRoomid;

  @NonNull
  public final LinearLayout rlClassOperation;

  @NonNull
  public final FrameLayout webviewContainer;

  private ActivityManagerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout boardViewContainer, @NonNull Button btnCreateClassroom,
      @NonNull Button btnDestroyClassroom, @NonNull Button btnJoinClassroom,
      @NonNull Button btnJoinClassroomHere, @NonNull EditText etRoomid,
      @NonNull LinearLayout rlClassOperation, @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.boardViewContainer = boardViewContainer;
    this.btnCreateClassroom = btnCreateClassroom;
    this.btnDestroyClassroom = btnDestroyClassroom;
    this.btnJoinClassroom = btnJoinClassroom;
    this.btnJoinClassroomHere = btnJoinClassroomHere;
    this.etRoomid = etRoomid;
    this.rlClassOperation = rlClassOperation;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, so bind
    // receives the right view. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past this block with id still holding the missing view's resource id.
    // If et_roomid is absent, the first five lookups succeed and id equals R.id.et_roomid at the
    // break.
    missingId: {
      id = R.id.board_view_container;
      FrameLayout boardViewContainer = (FrameLayout) rootView.findViewById(id);
      if (boardViewContainer == null) {
        break missingId;
      }

      id = R.id.btn_create_classroom;
      Button btnCreateClassroom = (Button) rootView.findViewById(id);
      if (btnCreateClassroom == null) {
        break missingId;
      }

      id = R.id.btn_destroy_classroom;
      Button btnDestroyClassroom = (Button) rootView.findViewById(id);
      if (btnDestroyClassroom == null) {
        break missingId;
      }

      id = R.id.btn_join_classroom;
      Button btnJoinClassroom = (Button) rootView.findViewById(id);
      if (btnJoinClassroom == null) {
        break missingId;
      }

      id = R.id.btn_join_classroom_here;
      Button btnJoinClassroomHere = (Button) rootView.findViewById(id);
      if (btnJoinClassroomHere == null) {
        break missingId;
      }

      id = R.id.et_roomid;
      EditText etRoomid = (EditText) rootView.findViewById(id);
      if (etRoomid == null) {
        break missingId;
      }

      id = R.id.rl_class_operation;
      LinearLayout rlClassOperation = (LinearLayout) rootView.findViewById(id);
      if (rlClassOperation == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = (FrameLayout) rootView.findViewById(id);
      if (webviewContainer == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null.
      return new ActivityManagerLayoutBinding((FrameLayout) rootView, boardViewContainer,
          btnCreateClassroom, btnDestroyClassroom, btnJoinClassroom, btnJoinClassroomHere, etRoomid,
          rlClassOperation, webviewContainer);
    }
    // Converts the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
