/*
 * Wraps the view tree inflated from the activity_museum_detail layout and exposes its required
 * child views as typed final fields. Control starts at one of the two inflate methods, which
 * inflate the layout and hand the root to bind, or at bind directly when a caller already holds
 * the root view. bind looks up the children by resource id in a fixed order and stops at the first
 * id whose lookup returns null, throwing with that id's resource name. Only when every lookup
 * succeeds does it call the private constructor, which copies each reference into its field.
 * Besides those references the instance holds no state, and getRoot returns the root view that
 * bind received.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath;
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath2;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;
import com.bratetra.basecomponet.databinding.ScenicPlayBarBinding;
import com.bratetra.narration.R;

/**
 * Instances come only from bind, so every field is set from a lookup that passed its null check.
 * The fields are final, so a binding stays tied to the view tree it was built from, and a new tree
 * needs a fresh inflate or bind.
 */
public final class ActivityMuseumDetailBinding implements ViewBinding {
  /**
   * This is the root handed to bind, cast to FrameLayout. bind also stores the root itself in
   * drawer, so this field and drawer hold the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout aiFl;

  /**
   * AudioPlayButton is a view type imported from a separate package. bind casts to it, so the view
   * under audioPlayButton_thumb must be of that class or a subclass, or the cast fails with
   * ClassCastException.
   */
  @NonNull
  public final AudioPlayButton audioPlayButtonThumb;

  @NonNull
  public final AutoCompleteTextView autotext;

  @NonNull
  public final ConstraintLayout bottomPlayBarMuseum;

  @NonNull
  public final ConstraintLayout cltTitle;

  /**
   * BezierPath and BezierPath2 are view types imported from a separate package. bind casts the
   * looked-up views to them, so the layout must declare views of matching classes under these ids.
   */
  @NonNull
  public final BezierPath downloadAnimationIV1;

  @NonNull
  public final BezierPath downloadAnimationIV1Code;

  @NonNull
  public final BezierPath2 downloadAnimationIV2;

  @NonNull
  public final BezierPath2 downloadAnimationIV2Code;

  @NonNull
  public final ImageView downloadAnimationIV3;

  @NonNull
  public final ImageView downloadAnimationIV3Code;

  @NonNull
  public final FrameLayout downloadFl;

  /**
   * This field is held as a plain View, so bind performs no cast for it and accepts any view class
   * with this id; numRedView is handled the same way.
   */
  @NonNull
  public final View downloadRedView;

  /**
   * bind does not look this up by id; it assigns the root view itself, so drawer and getRoot()
   * return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout drawer;

  @NonNull
  public final ImageView guideIv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivCorrectError;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutAudioList;

  /**
   * Unlike the other fields, this is not a view but a nested binding built from the view with id
   * layout_bottom_museum. The views inside that included layout are reached through this object's
   * own fields.
   */
  @NonNull
  public final ScenicPlayBarBinding layoutBottomMuseum;

  @NonNull
  public final ConstraintLayout layoutFloor;

  @NonNull
  public final ConstraintLayout layoutThumb;

  @NonNull
  public final LinearLayout lltBot;

  @NonNull
  public final LinearLayout llwrapRoundProcess;

  @NonNull
  public final CoordinatorLayout mainLl;

  @NonNull
  public final FrameLayout multiGuideFl;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final FrameLayout numFl;

  @NonNull
  public final View numRedView;

  @NonNull
  public final RelativeLayout picContentWrapper;

  @NonNull
  public final FrameLayout qrcodeFl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerView rvHall;

  @NonNull
  public final RecyclerView rvSxHall;

  @NonNull
  public final ImageView sbSerialPlayDetail;

  @NonNull
  public final CardView tabAllSpot;

  @NonNull
  public final CardView tabMustListen;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllSpot;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvMustListen;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSerialPlayDetail;

  @NonNull
  public final TextView tvSpotCountDetail;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vrFl;

  /**
   * The constructor is private so that only bind can create a binding. It performs no checks and
   * only stores each argument, relying on bind to have already rejected any null lookup.
   */
  private ActivityMuseumDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout aiFl,
      @NonNull AudioPlayButton audioPlayButtonThumb, @NonNull AutoCompleteTextView autotext,
      @NonNull ConstraintLayout bottomPlayBarMuseum, @NonNull ConstraintLayout cltTitle,
      @NonNull BezierPath downloadAnimationIV1, @NonNull BezierPath downloadAnimationIV1Code,
      @NonNull BezierPath2 downloadAnimationIV2, @NonNull BezierPath2 downloadAnimationIV2Code,
      @NonNull ImageView downloadAnimationIV3, @NonNull ImageView downloadAnimationIV3Code,
      @NonNull FrameLayout downloadFl, @NonNull View downloadRedView, @NonNull FrameLayout drawer,
      @NonNull ImageView guideIv, @NonNull ImageView imgBack, @NonNull ImageView imgShare,
      @NonNull ImageView ivCorrectError, @NonNull ImageView ivDeleteSearch,
      @NonNull ImageView ivOpen, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutAudioList, @NonNull ScenicPlayBarBinding layoutBottomMuseum,
      @NonNull ConstraintLayout layoutFloor, @NonNull ConstraintLayout layoutThumb,
      @NonNull LinearLayout lltBot, @NonNull LinearLayout llwrapRoundProcess,
      @NonNull CoordinatorLayout mainLl, @NonNull FrameLayout multiGuideFl,
      @NonNull NavigationView navView, @NonNull FrameLayout numFl, @NonNull View numRedView,
      @NonNull RelativeLayout picContentWrapper, @NonNull FrameLayout qrcodeFl,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rightLayout,
      @NonNull RecyclerView rvHall, @NonNull RecyclerView rvSxHall,
      @NonNull ImageView sbSerialPlayDetail, @NonNull CardView tabAllSpot,
      @NonNull CardView tabMustListen, @NonNull Toolbar toolbar, @NonNull TextView tvAllSpot,
      @NonNull TextView tvConfirm, @NonNull TextView tvCz, @NonNull TextView tvMustListen,
      @NonNull TextView tvPrice, @NonNull TextView tvSearch, @NonNull TextView tvSerialPlayDetail,
      @NonNull TextView tvSpotCountDetail, @NonNull TextView tvSx, @NonNull TextView tvTitle,
      @NonNull FrameLayout vrFl) {
    this.rootView = rootView;
    this.aiFl = aiFl;
    this.audioPlayButtonThumb = audioPlayButtonThumb;
    this.autotext = autotext;
    this.bottomPlayBarMuseum = bottomPlayBarMuseum;
    this.cltTitle = cltTitle;
    this.downloadAnimationIV1 = downloadAnimationIV1;
    this.downloadAnimationIV1Code = downloadAnimationIV1Code;
    this.downloadAnimationIV2 = downloadAnimationIV2;
    this.downloadAnimationIV2Code = downloadAnimationIV2Code;
    this.downloadAnimationIV3 = downloadAnimationIV3;
    this.downloadAnimationIV3Code = downloadAnimationIV3Code;
    this.downloadFl = downloadFl;
    this.downloadRedView = downloadRedView;
    this.drawer = drawer;
    this.guideIv = guideIv;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.ivCorrectError = ivCorrectError;
    this.ivDeleteSearch = ivDeleteSearch;
    this.ivOpen = ivOpen;
    this.ivSearch = ivSearch;
    this.layoutAudioList = layoutAudioList;
    this.layoutBottomMuseum = layoutBottomMuseum;
    this.layoutFloor = layoutFloor;
    this.layoutThumb = layoutThumb;
    this.lltBot = lltBot;
    this.llwrapRoundProcess = llwrapRoundProcess;
    this.mainLl = mainLl;
    this.multiGuideFl = multiGuideFl;
    this.navView = navView;
    this.numFl = numFl;
    this.numRedView = numRedView;
    this.picContentWrapper = picContentWrapper;
    this.qrcodeFl = qrcodeFl;
    this.recyclerView = recyclerView;
    this.rightLayout = rightLayout;
    this.rvHall = rvHall;
    this.rvSxHall = rvSxHall;
    this.sbSerialPlayDetail = sbSerialPlayDetail;
    this.tabAllSpot = tabAllSpot;
    this.tabMustListen = tabMustListen;
    this.toolbar = toolbar;
    this.tvAllSpot = tvAllSpot;
    this.tvConfirm = tvConfirm;
    this.tvCz = tvCz;
    this.tvMustListen = tvMustListen;
    this.tvPrice = tvPrice;
    this.tvSearch = tvSearch;
    this.tvSerialPlayDetail = tvSerialPlayDetail;
    this.tvSpotCountDetail = tvSpotCountDetail;
    this.tvSx = tvSx;
    this.tvTitle = tvTitle;
    this.vrFl = vrFl;
  }

  /**
   * Returns the same FrameLayout that bind received, which is also the object held in drawer.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This convenience form delegates with a null parent and attachToParent false, so the inflated
   * root gets no parent and no layout params generated from one.
   */
  @NonNull
  public static ActivityMuseumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_museum_detail and binds it. When attachToParent is true the root is also
   * appended to parent, so parent must then be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityMuseumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than parent, which is the view bind needs. A non-null parent still lets the root's layout
    // params be generated from it, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_museum_detail, parent, false);
    // addView appends the root as the last child of parent. bind runs on the root either way, and
    // its lookups are unaffected because findViewById searches the root and its descendants, not
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required children of rootView by id in a fixed order and builds the binding. The
   * first lookup that returns null ends the search, and that id's resource name is reported in a
   * NullPointerException. A view found under an id but of a different class than its field fails
   * at the cast with ClassCastException instead, and so does a root that is not a FrameLayout.
   */
  @NonNull
  public static ActivityMuseumDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, used for the error message below.
    int id;
    // The return at the end of this block is the only normal exit, and control falls out of the
    // block only through a break. Example: if the layout lacks both img_back and tv_title,
    // img_back is checked first, the break fires there with id == R.id.img_back, and tv_title is
    // never looked up.
    missingId: {
      // Each id is assigned before its lookup rather than after, which is what makes a break
      // report the right view. If an assignment moved below its findViewById, a failure there
      // would name the previous id.
      id = R.id.aiFl;
      // findViewById checks rootView itself and all its descendants. If two views in the tree
      // share an id, only one of them is returned here.
      FrameLayout aiFl = (FrameLayout) rootView.findViewById(id);
      if (aiFl == null) {
        break missingId;
      }

      id = R.id.audioPlayButton_thumb;
      AudioPlayButton audioPlayButtonThumb = (AudioPlayButton) rootView.findViewById(id);
      if (audioPlayButtonThumb == null) {
        break missingId;
      }

      id = R.id.autotext;
      AutoCompleteTextView autotext = (AutoCompleteTextView) rootView.findViewById(id);
      if (autotext == null) {
        break missingId;
      }

      id = R.id.bottom_play_bar_museum;
      ConstraintLayout bottomPlayBarMuseum = (ConstraintLayout) rootView.findViewById(id);
      if (bottomPlayBarMuseum == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = (ConstraintLayout) rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV1;
      BezierPath downloadAnimationIV1 = (BezierPath) rootView.findViewById(id);
      if (downloadAnimationIV1 == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV1Code;
      BezierPath downloadAnimationIV1Code = (BezierPath) rootView.findViewById(id);
      if (downloadAnimationIV1Code == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV2;
      BezierPath2 downloadAnimationIV2 = (BezierPath2) rootView.findViewById(id);
      if (downloadAnimationIV2 == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV2Code;
      BezierPath2 downloadAnimationIV2Code = (BezierPath2) rootView.findViewById(id);
      if (downloadAnimationIV2Code == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV3;
      ImageView downloadAnimationIV3 = (ImageView) rootView.findViewById(id);
      if (downloadAnimationIV3 == null) {
        break missingId;
      }

      id = R.id.downloadAnimationIV3Code;
      ImageView downloadAnimationIV3Code = (ImageView) rootView.findViewById(id);
      if (downloadAnimationIV3Code == null) {
        break missingId;
      }

      id = R.id.downloadFl;
      FrameLayout downloadFl = (FrameLayout) rootView.findViewById(id);
      if (downloadFl == null) {
        break missingId;
      }

      id = R.id.downloadRedView;
      View downloadRedView = rootView.findViewById(id);
      if (downloadRedView == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout here with no lookup, so this cast throws
      // ClassCastException before any later lookup runs if the inflated root is another kind of
      // view. id is not reassigned, but no break follows, so its stale value is never reported.
      FrameLayout drawer = (FrameLayout) rootView;

      id = R.id.guideIv;
      ImageView guideIv = (ImageView) rootView.findViewById(id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = (ImageView) rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_correct_error;
      ImageView ivCorrectError = (ImageView) rootView.findViewById(id);
      if (ivCorrectError == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = (ImageView) rootView.findViewById(id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = (ImageView) rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_audio_list;
      LinearLayout layoutAudioList = (LinearLayout) rootView.findViewById(id);
      if (layoutAudioList == null) {
        break missingId;
      }

      id = R.id.layout_bottom_museum;
      // This view is looked up as a plain View because the field stores a binding rather than the
      // view. The null check must run before the bind call below, so that a missing include is
      // reported under layout_bottom_museum.
      View layoutBottomMuseum = rootView.findViewById(id);
      if (layoutBottomMuseum == null) {
        break missingId;
      }
      // Delegates to ScenicPlayBarBinding.bind with the included layout's root. That layout's
      // children are therefore looked up inside that call, relative to this view rather than to
      // rootView.
      ScenicPlayBarBinding binding_layoutBottomMuseum = ScenicPlayBarBinding.bind(layoutBottomMuseum);

      id = R.id.layout_floor;
      ConstraintLayout layoutFloor = (ConstraintLayout) rootView.findViewById(id);
      if (layoutFloor == null) {
        break missingId;
      }

      id = R.id.layout_thumb;
      ConstraintLayout layoutThumb = (ConstraintLayout) rootView.findViewById(id);
      if (layoutThumb == null) {
        break missingId;
      }

      id = R.id.llt_bot;
      LinearLayout lltBot = (LinearLayout) rootView.findViewById(id);
      if (lltBot == null) {
        break missingId;
      }

      id = R.id.llwrap_round_process;
      LinearLayout llwrapRoundProcess = (LinearLayout) rootView.findViewById(id);
      if (llwrapRoundProcess == null) {
        break missingId;
      }

      id = R.id.main_ll;
      CoordinatorLayout mainLl = (CoordinatorLayout) rootView.findViewById(id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.multiGuideFl;
      FrameLayout multiGuideFl = (FrameLayout) rootView.findViewById(id);
      if (multiGuideFl == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = (NavigationView) rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.numFl;
      FrameLayout numFl = (FrameLayout) rootView.findViewById(id);
      if (numFl == null) {
        break missingId;
      }

      id = R.id.numRedView;
      View numRedView = rootView.findViewById(id);
      if (numRedView == null) {
        break missingId;
      }

      id = R.id.picContentWrapper;
      RelativeLayout picContentWrapper = (RelativeLayout) rootView.findViewById(id);
      if (picContentWrapper == null) {
        break missingId;
      }

      id = R.id.qrcodeFl;
      FrameLayout qrcodeFl = (FrameLayout) rootView.findViewById(id);
      if (qrcodeFl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = (LinearLayout) rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rv_hall;
      RecyclerView rvHall = (RecyclerView) rootView.findViewById(id);
      if (rvHall == null) {
        break missingId;
      }

      id = R.id.rv_sx_hall;
      RecyclerView rvSxHall = (RecyclerView) rootView.findViewById(id);
      if (rvSxHall == null) {
        break missingId;
      }

      id = R.id.sb_serial_play_detail;
      ImageView sbSerialPlayDetail = (ImageView) rootView.findViewById(id);
      if (sbSerialPlayDetail == null) {
        break missingId;
      }

      id = R.id.tab_all_spot;
      CardView tabAllSpot = (CardView) rootView.findViewById(id);
      if (tabAllSpot == null) {
        break missingId;
      }

      id = R.id.tab_must_listen;
      CardView tabMustListen = (CardView) rootView.findViewById(id);
      if (tabMustListen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all_spot;
      TextView tvAllSpot = (TextView) rootView.findViewById(id);
      if (tvAllSpot == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cz;
      TextView tvCz = (TextView) rootView.findViewById(id);
      if (tvCz == null) {
        break missingId;
      }

      id = R.id.tv_must_listen;
      TextView tvMustListen = (TextView) rootView.findViewById(id);
      if (tvMustListen == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_serial_play_detail;
      TextView tvSerialPlayDetail = (TextView) rootView.findViewById(id);
      if (tvSerialPlayDetail == null) {
        break missingId;
      }

      id = R.id.tv_spot_count_detail;
      TextView tvSpotCountDetail = (TextView) rootView.findViewById(id);
      if (tvSpotCountDetail == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      TextView tvSx = (TextView) rootView.findViewById(id);
      if (tvSx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local holds a non-null view and the
      // constructor call below can run.
      id = R.id.vrFl;
      FrameLayout vrFl = (FrameLayout) rootView.findViewById(id);
      if (vrFl == null) {
        break missingId;
      }

      // The arguments are positional, and many share a type: ten TextViews and several ImageViews,
      // FrameLayouts and ConstraintLayouts. Their order must match the constructor's parameter
      // list exactly, because a swap still compiles but puts a view into the wrong field. rootView
      // is cast again here and passed both as the root and, through drawer, as its own field.
      return new ActivityMuseumDetailBinding((FrameLayout) rootView, aiFl, audioPlayButtonThumb,
          autotext, bottomPlayBarMuseum, cltTitle, downloadAnimationIV1, downloadAnimationIV1Code,
          downloadAnimationIV2, downloadAnimationIV2Code, downloadAnimationIV3,
          downloadAnimationIV3Code, downloadFl, downloadRedView, drawer, guideIv, imgBack, imgShare,
          ivCorrectError, ivDeleteSearch, ivOpen, ivSearch, layoutAudioList,
          binding_layoutBottomMuseum, layoutFloor, layoutThumb, lltBot, llwrapRoundProcess, mainLl,
          multiGuideFl, navView, numFl, numRedView, picContentWrapper, qrcodeFl, recyclerView,
          rightLayout, rvHall, rvSxHall, sbSerialPlayDetail, tabAllSpot, tabMustListen, toolbar,
          tvAllSpot, tvConfirm, tvCz, tvMustListen, tvPrice, tvSearch, tvSerialPlayDetail,
          tvSpotCountDetail, tvSx, tvTitle, vrFl);
    }
    // This line is reached only through a break, so id holds the first missing view's id.
    // getResourceName turns it into the full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    // concat joins the fixed prefix and the resource name into the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
