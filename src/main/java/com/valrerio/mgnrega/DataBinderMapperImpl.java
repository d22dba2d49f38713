/*
 * Connects the app's layout resources to their binding classes for the AndroidX data binding
 * library, and answers the library's lookups by layout id, by view tag and by binding-property id.
 * getDataBinder turns an R.layout id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP,
 * switches on that index, checks the root view's tag against the one string that layout accepts,
 * and builds the matching BindingImpl. getLayoutId runs the other way, from tag string to R.layout
 * id, through InnerLayoutIdLookup, while convertBrIdToString reads property names from
 * InnerBrLookup and collectDependencies hands the library one further mapper. All three tables are
 * static, filled once in static initializers and only read afterwards. The index constants, table
 * entries, switch cases and tag strings must therefore be kept in step when a layout is added or
 * removed.
 */
package com.valrerio.mgnrega;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.databinding.ActivityAlreadyGeoTaggedLiistBindingImpl;
import com.valrerio.mgnrega.databinding.ActivityGeoTagPlantationBindingImpl;
import com.valrerio.mgnrega.databinding.ActivityHomeBindingImpl;
import com.valrerio.mgnrega.databinding.ActivityHomeNewBindingImpl;
import com.valrerio.mgnrega.databinding.ActivityIwmpformBindingImpl;
import com.valrerio.mgnrega.databinding.ActivityIwmplist1BindingImpl;
import com.valrerio.mgnrega.databinding.ActivityIwmplistBindingImpl;
import com.valrerio.mgnrega.databinding.ActivityKhasraDetailsGtBindingImpl;
import com.valrerio.mgnrega.databinding.ActivityLoginBindingImpl;
import com.valrerio.mgnrega.databinding.ActivityMapsBindingImpl;
import com.valrerio.mgnrega.databinding.ActivityMemberverifyGtBindingImpl;
import com.valrerio.mgnrega.databinding.ActivityNarmadaParkarmaBindingImpl;
import com.valrerio.mgnrega.databinding.ActivityNewSurveyBindingImpl;
import com.valrerio.mgnrega.databinding.ActivityNpDbListBindingImpl;
import com.valrerio.mgnrega.databinding.ActivityOptionMenuBindingImpl;
import com.valrerio.mgnrega.databinding.ActivityOtpBindingImpl;
import com.valrerio.mgnrega.databinding.ActivityPartiallyGtBindingImpl;
import com.valrerio.mgnrega.databinding.ActivityPdfViewerrBindingImpl;
import com.valrerio.mgnrega.databinding.ActivityPlacesBindingImpl;
import com.valrerio.mgnrega.databinding.ActivityPlacesHistoryBindingImpl;
import com.valrerio.mgnrega.databinding.ActivityPlantationFormgtBindingImpl;
import com.valrerio.mgnrega.databinding.ActivityPointTraverseBindingImpl;
import com.valrerio.mgnrega.databinding.ActivityShowKmlBindingImpl;
import com.valrerio.mgnrega.databinding.ActivityUpdateSurveyBindingImpl;
import com.valrerio.mgnrega.databinding.BottomSheetNpBindingImpl;
import com.valrerio.mgnrega.databinding.CustomeToolbarBindingImpl;
import com.valrerio.mgnrega.databinding.DailogCaptureUploadBindingImpl;
import com.valrerio.mgnrega.databinding.DialogLayerSelectionBindingImpl;
import com.valrerio.mgnrega.databinding.DownloadLayerBindingImpl;
import com.valrerio.mgnrega.databinding.FragmentCaptureImageOrBrowseBindingImpl;
import com.valrerio.mgnrega.databinding.FragmentImagePreviewDialogBindingImpl;
import com.valrerio.mgnrega.databinding.ItemAlreadyGeoTaggedBindingImpl;
import com.valrerio.mgnrega.databinding.ItemFormGtBindingImpl;
import com.valrerio.mgnrega.databinding.ItemIwmsBindingImpl;
import com.valrerio.mgnrega.databinding.ItemNpPlacesHistoryBindingImpl;
import com.valrerio.mgnrega.databinding.ItemNpSureveyLocalBindingImpl;
import com.valrerio.mgnrega.databinding.ItemPersonListBindingImpl;
import com.valrerio.mgnrega.databinding.ItemPlaceLocalBindingImpl;
import com.valrerio.mgnrega.databinding.ItemPsNameBindingImpl;
import com.valrerio.mgnrega.databinding.ProfileDialogBindingImpl;
import com.valrerio.mgnrega.databinding.ProfileScreenBindingImpl;
import com.valrerio.mgnrega.databinding.ShowImageBindingImpl;
import com.valrerio.mgnrega.databinding.SurveyDetailsBindingImpl;
import com.valrerio.mgnrega.databinding.TestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method reads only the static tables below, so any number of
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes run from 1 to 44 with no gaps, one per layout. 0 is left unused because
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 can only mean the layout id is
   * unknown to this mapper.
   */
  private static final int LAYOUT_ACTIVITYALREADYGEOTAGGEDLIIST = 1;

  private static final int LAYOUT_ACTIVITYGEOTAGPLANTATION = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYHOMENEW = 4;

  private static final int LAYOUT_ACTIVITYIWMPFORM = 5;

  private static final int LAYOUT_ACTIVITYIWMPLIST = 6;

  private static final int LAYOUT_ACTIVITYIWMPLIST1 = 7;

  private static final int LAYOUT_ACTIVITYKHASRADETAILSGT = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAPS = 10;

  private static final int LAYOUT_ACTIVITYMEMBERVERIFYGT = 11;

  private static final int LAYOUT_ACTIVITYNARMADAPARKARMA = 12;

  private static final int LAYOUT_ACTIVITYNEWSURVEY = 13;

  private static final int LAYOUT_ACTIVITYNPDBLIST = 14;

  private static final int LAYOUT_ACTIVITYOPTIONMENU = 15;

  private static final int LAYOUT_ACTIVITYOTP = 16;

  private static final int LAYOUT_ACTIVITYPARTIALLYGT = 17;

  private static final int LAYOUT_ACTIVITYPDFVIEWERR = 18;

  private static final int LAYOUT_ACTIVITYPLACES = 19;

  private static final int LAYOUT_ACTIVITYPLACESHISTORY = 20;

  private static final int LAYOUT_ACTIVITYPLANTATIONFORMGT = 21;

  private static final int LAYOUT_ACTIVITYPOINTTRAVERSE = 22;

  private static final int LAYOUT_ACTIVITYSHOWKML = 23;

  private static final int LAYOUT_ACTIVITYUPDATESURVEY = 24;

  private static final int LAYOUT_BOTTOMSHEETNP = 25;

  private static final int LAYOUT_CUSTOMETOOLBAR = 26;

  private static final int LAYOUT_DAILOGCAPTUREUPLOAD = 27;

  private static final int LAYOUT_DIALOGLAYERSELECTION = 28;

  private static final int LAYOUT_DOWNLOADLAYER = 29;

  private static final int LAYOUT_FRAGMENTCAPTUREIMAGEORBROWSE = 30;

  private static final int LAYOUT_FRAGMENTIMAGEPREVIEWDIALOG = 31;

  private static final int LAYOUT_ITEMALREADYGEOTAGGED = 32;

  private static final int LAYOUT_ITEMFORMGT = 33;

  private static final int LAYOUT_ITEMIWMS = 34;

  private static final int LAYOUT_ITEMNPPLACESHISTORY = 35;

  private static final int LAYOUT_ITEMNPSUREVEYLOCAL = 36;

  private static final int LAYOUT_ITEMPERSONLIST = 37;

  private static final int LAYOUT_ITEMPLACELOCAL = 38;

  private static final int LAYOUT_ITEMPSNAME = 39;

  private static final int LAYOUT_PROFILEDIALOG = 40;

  private static final int LAYOUT_PROFILESCREEN = 41;

  private static final int LAYOUT_SHOWIMAGE = 42;

  private static final int LAYOUT_SURVEYDETAILS = 43;

  /**
   * Highest index, equal to the table size of 44; a new layout would take 45 and would also need
   * its own put, switch case and tag entry.
   */
  private static final int LAYOUT_TEST = 44;

  /**
   * Keyed by R.layout resource id and valued by the local index constants above. Resource ids are
   * scattered integers, so a sparse array gives the lookup without an array indexed by id. The
   * initial capacity of 44 matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Runs once when the class is loaded, before any method can read the table. A second put with
    // the same R.layout id would replace the first. Two layouts sharing an index would both reach
    // the same switch case. So keys and values must each stay unique.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_already_geo_tagged_liist, LAYOUT_ACTIVITYALREADYGEOTAGGEDLIIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_geo_tag_plantation, LAYOUT_ACTIVITYGEOTAGPLANTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_home_new, LAYOUT_ACTIVITYHOMENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_iwmpform, LAYOUT_ACTIVITYIWMPFORM);
        // activity_iwmplist and activity_iwmplist1 are separate resources with separate indexes 6
        // and 7, so they never share a case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_iwmplist, LAYOUT_ACTIVITYIWMPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_iwmplist1, LAYOUT_ACTIVITYIWMPLIST1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_khasra_details_gt, LAYOUT_ACTIVITYKHASRADETAILSGT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_maps, LAYOUT_ACTIVITYMAPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_memberverify_gt, LAYOUT_ACTIVITYMEMBERVERIFYGT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_narmada_parkarma, LAYOUT_ACTIVITYNARMADAPARKARMA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_new_survey, LAYOUT_ACTIVITYNEWSURVEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_np_db_list, LAYOUT_ACTIVITYNPDBLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_option_menu, LAYOUT_ACTIVITYOPTIONMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_partially_gt, LAYOUT_ACTIVITYPARTIALLYGT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_pdf_viewerr, LAYOUT_ACTIVITYPDFVIEWERR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_places, LAYOUT_ACTIVITYPLACES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_places_history, LAYOUT_ACTIVITYPLACESHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_plantation_formgt, LAYOUT_ACTIVITYPLANTATIONFORMGT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_point_traverse, LAYOUT_ACTIVITYPOINTTRAVERSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_show_kml, LAYOUT_ACTIVITYSHOWKML);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.activity_update_survey, LAYOUT_ACTIVITYUPDATESURVEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.bottom_sheet_np, LAYOUT_BOTTOMSHEETNP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.custome_toolbar, LAYOUT_CUSTOMETOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.dailog_capture_upload, LAYOUT_DAILOGCAPTUREUPLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.dialog_layer_selection, LAYOUT_DIALOGLAYERSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.download_layer, LAYOUT_DOWNLOADLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.fragment_capture_image_or_browse, LAYOUT_FRAGMENTCAPTUREIMAGEORBROWSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.fragment_image_preview_dialog, LAYOUT_FRAGMENTIMAGEPREVIEWDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.item_already_geo_tagged, LAYOUT_ITEMALREADYGEOTAGGED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.item_form_gt, LAYOUT_ITEMFORMGT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.item_iwms, LAYOUT_ITEMIWMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.item_np_places_history, LAYOUT_ITEMNPPLACESHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.item_np_surevey_local, LAYOUT_ITEMNPSUREVEYLOCAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.item_person_list, LAYOUT_ITEMPERSONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.item_place_local, LAYOUT_ITEMPLACELOCAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.item_ps_name, LAYOUT_ITEMPSNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.profile_dialog, LAYOUT_PROFILEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.profile_screen, LAYOUT_PROFILESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.show_image, LAYOUT_SHOWIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.survey_details, LAYOUT_SURVEYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrerio.mgnrega.R.layout.test, LAYOUT_TEST);
  }

  /**
   * Builds the binding for a single-root layout. The result is null only when layoutId is not one
   * of this mapper's 44 layouts. For a known layout the method either returns a new binding or
   * throws, never null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to a local index; for example R.layout.activity_login gives 9,
    // while an id not put in the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Index 0 is the miss value, so any layout outside this table falls straight through to the
    // null return below without touching the view.
    if(localizedLayoutId > 0) {
      // The root view's tag is expected to carry the layout's name, as the strings in each case
      // show; it is read only after the layout is known to be in the table.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be bound. This fails with an exception rather
      // than returning null, which callers would read as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals on the literal, so a
      // non-String tag simply fails to match; any other tag throws IllegalArgumentException
      // carrying the received value. Every index from 1 to 44 has a case, so an index that passed
      // the check above always returns or throws inside the switch.
      switch(localizedLayoutId) {
        // Example of the pattern: a view of activity_already_geo_tagged_liist tagged
        // layout/activity_already_geo_tagged_liist_0 yields an
        // ActivityAlreadyGeoTaggedLiistBindingImpl built on that view with the given component.
        case  LAYOUT_ACTIVITYALREADYGEOTAGGEDLIIST: {
          if("layout/activity_already_geo_tagged_liist_0".equals(tag)) {
            return new ActivityAlreadyGeoTaggedLiistBindingImpl(component, view);
          }
          // Reached when the layout id matched but the tag did not, for example a root tagged for
          // a different layout; the message names both the expected layout and the tag actually
          // found.
          throw new IllegalArgumentException("The tag for activity_already_geo_tagged_liist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGEOTAGPLANTATION: {
          if("layout/activity_geo_tag_plantation_0".equals(tag)) {
            return new ActivityGeoTagPlantationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_geo_tag_plantation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMENEW: {
          if("layout/activity_home_new_0".equals(tag)) {
            return new ActivityHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIWMPFORM: {
          if("layout/activity_iwmpform_0".equals(tag)) {
            return new ActivityIwmpformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_iwmpform is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIWMPLIST: {
          if("layout/activity_iwmplist_0".equals(tag)) {
            return new ActivityIwmplistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_iwmplist is invalid. Received: " + tag);
        }
        // Matching is on the whole string, so a view tagged layout/activity_iwmplist_0 passed in
        // with this layout id is rejected here rather than building ActivityIwmplistBindingImpl.
        case  LAYOUT_ACTIVITYIWMPLIST1: {
          if("layout/activity_iwmplist1_0".equals(tag)) {
            return new ActivityIwmplist1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_iwmplist1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKHASRADETAILSGT: {
          if("layout/activity_khasra_details_gt_0".equals(tag)) {
            return new ActivityKhasraDetailsGtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_khasra_details_gt is invalid. Received: " + tag);
        }
        // Traced: getDataBinder(component, view, R.layout.activity_login) looks up index 9, lands
        // here, and returns ActivityLoginBindingImpl only if the root's tag equals
        // layout/activity_login_0.
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPS: {
          if("layout/activity_maps_0".equals(tag)) {
            return new ActivityMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERVERIFYGT: {
          if("layout/activity_memberverify_gt_0".equals(tag)) {
            return new ActivityMemberverifyGtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_memberverify_gt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNARMADAPARKARMA: {
          if("layout/activity_narmada_parkarma_0".equals(tag)) {
            return new ActivityNarmadaParkarmaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_narmada_parkarma is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSURVEY: {
          if("layout/activity_new_survey_0".equals(tag)) {
            return new ActivityNewSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNPDBLIST: {
          if("layout/activity_np_db_list_0".equals(tag)) {
            return new ActivityNpDbListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_np_db_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTIONMENU: {
          if("layout/activity_option_menu_0".equals(tag)) {
            return new ActivityOptionMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_option_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTIALLYGT: {
          if("layout/activity_partially_gt_0".equals(tag)) {
            return new ActivityPartiallyGtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partially_gt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEWERR: {
          if("layout/activity_pdf_viewerr_0".equals(tag)) {
            return new ActivityPdfViewerrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewerr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLACES: {
          if("layout/activity_places_0".equals(tag)) {
            return new ActivityPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_places is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLACESHISTORY: {
          if("layout/activity_places_history_0".equals(tag)) {
            return new ActivityPlacesHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_places_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANTATIONFORMGT: {
          if("layout/activity_plantation_formgt_0".equals(tag)) {
            return new ActivityPlantationFormgtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plantation_formgt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTTRAVERSE: {
          if("layout/activity_point_traverse_0".equals(tag)) {
            return new ActivityPointTraverseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_traverse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWKML: {
          if("layout/activity_show_kml_0".equals(tag)) {
            return new ActivityShowKmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_kml is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATESURVEY: {
          if("layout/activity_update_survey_0".equals(tag)) {
            return new ActivityUpdateSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_survey is invalid. Received: " + tag);
        }
        // Layouts not prefixed activity_, such as sheets, toolbars, dialogs and list items, go
        // through the same id-then-tag check as the activity layouts.
        case  LAYOUT_BOTTOMSHEETNP: {
          if("layout/bottom_sheet_np_0".equals(tag)) {
            return new BottomSheetNpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_np is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMETOOLBAR: {
          if("layout/custome_toolbar_0".equals(tag)) {
            return new CustomeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custome_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGCAPTUREUPLOAD: {
          if("layout/dailog_capture_upload_0".equals(tag)) {
            return new DailogCaptureUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_capture_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYERSELECTION: {
          if("layout/dialog_layer_selection_0".equals(tag)) {
            return new DialogLayerSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layer_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADLAYER: {
          if("layout/download_layer_0".equals(tag)) {
            return new DownloadLayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_layer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAPTUREIMAGEORBROWSE: {
          if("layout/fragment_capture_image_or_browse_0".equals(tag)) {
            return new FragmentCaptureImageOrBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capture_image_or_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEPREVIEWDIALOG: {
          if("layout/fragment_image_preview_dialog_0".equals(tag)) {
            return new FragmentImagePreviewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_preview_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALREADYGEOTAGGED: {
          if("layout/item_already_geo_tagged_0".equals(tag)) {
            return new ItemAlreadyGeoTaggedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_already_geo_tagged is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMGT: {
          if("layout/item_form_gt_0".equals(tag)) {
            return new ItemFormGtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_gt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIWMS: {
          if("layout/item_iwms_0".equals(tag)) {
            return new ItemIwmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_iwms is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNPPLACESHISTORY: {
          if("layout/item_np_places_history_0".equals(tag)) {
            return new ItemNpPlacesHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_np_places_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNPSUREVEYLOCAL: {
          if("layout/item_np_surevey_local_0".equals(tag)) {
            return new ItemNpSureveyLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_np_surevey_local is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONLIST: {
          if("layout/item_person_list_0".equals(tag)) {
            return new ItemPersonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACELOCAL: {
          if("layout/item_place_local_0".equals(tag)) {
            return new ItemPlaceLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_place_local is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPSNAME: {
          if("layout/item_ps_name_0".equals(tag)) {
            return new ItemPsNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ps_name is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEDIALOG: {
          if("layout/profile_dialog_0".equals(tag)) {
            return new ProfileDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESCREEN: {
          if("layout/profile_screen_0".equals(tag)) {
            return new ProfileScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWIMAGE: {
          if("layout/show_image_0".equals(tag)) {
            return new ShowImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SURVEYDETAILS: {
          if("layout/survey_details_0".equals(tag)) {
            return new SurveyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_details is invalid. Received: " + tag);
        }
        // Last case; its constant 44 is the largest index the lookup can return.
        case  LAYOUT_TEST: {
          if("layout/test_0".equals(tag)) {
            return new TestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the lookup gave 0, since every known index returns or throws inside the
    // switch.
    return null;
  }

  /**
   * Variant that takes several root views. Null or empty input gives null. For a known layout only
   * the first view's tag is checked, and a missing tag still throws. The method returns null in
   * every other case, because no case here builds a binding from an array of roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below is only read when at least one view was given.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same miss convention as the single-view method: 0 means the layout is not in this mapper's
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is inspected; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: given a tag string, returns the R.layout id it
   * belongs to, or 0 for a null or unknown tag. For example layout/show_image_0 gives
   * R.layout.show_image, while layout/show_image without the suffix gives 0 because matching is
   * exact.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answers 0 for null before the map is consulted, so this call does not cause
    // InnerLayoutIdLookup to be loaded.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block, so the map is
    // filled before the get executes.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers; the null check keeps an unknown tag from unboxing null and
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-property name for a BR id, read from InnerBrLookup. For example, 2 gives
   * place and 0 gives _all. Any id outside 0 to 6 gives null, since SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the library should also consult: here exactly one, and the list is
   * sized for that single entry. A new list and a new mapper instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name keeps this mapper apart from the present class, which shares the
    // simple name DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for BR id names, loaded only when convertBrIdToString first reads sKeys, so its static
   * block does not run until that first call.
   */
  private static class InnerBrLookup {
    /**
     * Seven ids, 0 through 6, with the initial capacity matching that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is _all. The remaining ids follow the names in alphabetical order, so data is 1 and
      // traverseCount is 6.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "place");
      sKeys.put(3, "placeCount");
      sKeys.put(4, "psName");
      sKeys.put(5, "title");
      sKeys.put(6, "traverseCount");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId; like InnerBrLookup, it is filled on
   * first use. Its 44 keys must be the same strings the switch in getDataBinder accepts. That way,
   * a tag resolved here to a layout id is accepted again when that id is bound.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are R.layout ids; the capacity matches the 44 entries put
     * below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key is the layout name written as layout/<name>_0, and each value is the R.layout id
      // for that name. For example, this first entry maps
      // layout/activity_already_geo_tagged_liist_0 back to
      // R.layout.activity_already_geo_tagged_liist, whose local index is 1.
      sKeys.put("layout/activity_already_geo_tagged_liist_0", com.valrerio.mgnrega.R.layout.activity_already_geo_tagged_liist);
      sKeys.put("layout/activity_geo_tag_plantation_0", com.valrerio.mgnrega.R.layout.activity_geo_tag_plantation);
      sKeys.put("layout/activity_home_0", com.valrerio.mgnrega.R.layout.activity_home);
      sKeys.put("layout/activity_home_new_0", com.valrerio.mgnrega.R.layout.activity_home_new);
      sKeys.put("layout/activity_iwmpform_0", com.valrerio.mgnrega.R.layout.activity_iwmpform);
      sKeys.put("layout/activity_iwmplist_0", com.valrerio.mgnrega.R.layout.activity_iwmplist);
      sKeys.put("layout/activity_iwmplist1_0", com.valrerio.mgnrega.R.layout.activity_iwmplist1);
      sKeys.put("layout/activity_khasra_details_gt_0", com.valrerio.mgnrega.R.layout.activity_khasra_details_gt);
      sKeys.put("layout/activity_login_0", com.valrerio.mgnrega.R.layout.activity_login);
      sKeys.put("layout/activity_maps_0", com.valrerio.mgnrega.R.layout.activity_maps);
      sKeys.put("layout/activity_memberverify_gt_0", com.valrerio.mgnrega.R.layout.activity_memberverify_gt);
      sKeys.put("layout/activity_narmada_parkarma_0", com.valrerio.mgnrega.R.layout.activity_narmada_parkarma);
      sKeys.put("layout/activity_new_survey_0", com.valrerio.mgnrega.R.layout.activity_new_survey);
      sKeys.put("layout/activity_np_db_list_0", com.valrerio.mgnrega.R.layout.activity_np_db_list);
      sKeys.put("layout/activity_option_menu_0", com.valrerio.mgnrega.R.layout.activity_option_menu);
      sKeys.put("layout/activity_otp_0", com.valrerio.mgnrega.R.layout.activity_otp);
      sKeys.put("layout/activity_partially_gt_0", com.valrerio.mgnrega.R.layout.activity_partially_gt);
      sKeys.put("layout/activity_pdf_viewerr_0", com.valrerio.mgnrega.R.layout.activity_pdf_viewerr);
      sKeys.put("layout/activity_places_0", com.valrerio.mgnrega.R.layout.activity_places);
      sKeys.put("layout/activity_places_history_0", com.valrerio.mgnrega.R.layout.activity_places_history);
      sKeys.put("layout/activity_plantation_formgt_0", com.valrerio.mgnrega.R.layout.activity_plantation_formgt);
      sKeys.put("layout/activity_point_traverse_0", com.valrerio.mgnrega.R.layout.activity_point_traverse);
      sKeys.put("layout/activity_show_kml_0", com.valrerio.mgnrega.R.layout.activity_show_kml);
      sKeys.put("layout/activity_update_survey_0", com.valrerio.mgnrega.R.layout.activity_update_survey);
      sKeys.put("layout/bottom_sheet_np_0", com.valrerio.mgnrega.R.layout.bottom_sheet_np);
      sKeys.put("layout/custome_toolbar_0", com.valrerio.mgnrega.R.layout.custome_toolbar);
      sKeys.put("layout/dailog_capture_upload_0", com.valrerio.mgnrega.R.layout.dailog_capture_upload);
      sKeys.put("layout/dialog_layer_selection_0", com.valrerio.mgnrega.R.layout.dialog_layer_selection);
      sKeys.put("layout/download_layer_0", com.valrerio.mgnrega.R.layout.download_layer);
      sKeys.put("layout/fragment_capture_image_or_browse_0", com.valrerio.mgnrega.R.layout.fragment_capture_image_or_browse);
      sKeys.put("layout/fragment_image_preview_dialog_0", com.valrerio.mgnrega.R.layout.fragment_image_preview_dialog);
      sKeys.put("layout/item_already_geo_tagged_0", com.valrerio.mgnrega.R.layout.item_already_geo_tagged);
      sKeys.put("layout/item_form_gt_0", com.valrerio.mgnrega.R.layout.item_form_gt);
      sKeys.put("layout/item_iwms_0", com.valrerio.mgnrega.R.layout.item_iwms);
      sKeys.put("layout/item_np_places_history_0", com.valrerio.mgnrega.R.layout.item_np_places_history);
      sKeys.put("layout/item_np_surevey_local_0", com.valrerio.mgnrega.R.layout.item_np_surevey_local);
      sKeys.put("layout/item_person_list_0", com.valrerio.mgnrega.R.layout.item_person_list);
      sKeys.put("layout/item_place_local_0", com.valrerio.mgnrega.R.layout.item_place_local);
      sKeys.put("layout/item_ps_name_0", com.valrerio.mgnrega.R.layout.item_ps_name);
      sKeys.put("layout/profile_dialog_0", com.valrerio.mgnrega.R.layout.profile_dialog);
      sKeys.put("layout/profile_screen_0", com.valrerio.mgnrega.R.layout.profile_screen);
      sKeys.put("layout/show_image_0", com.valrerio.mgnrega.R.layout.show_image);
      sKeys.put("layout/survey_details_0", com.valrerio.mgnrega.R.layout.survey_details);
      // Final entry, pairing with case LAYOUT_TEST; a key repeated in this block would overwrite
      // the earlier mapping without any error.
      sKeys.put("layout/test_0", com.valrerio.mgnrega.R.layout.test);
    }
  }
}
