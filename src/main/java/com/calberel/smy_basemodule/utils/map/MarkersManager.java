/*
 * Creates the marker objects for the overlay map and keeps each one in a per-kind list so their
 * visibility can later be switched as a group. Each get method builds a new marker, records it and
 * returns it. Nothing here ever removes an entry, so calling a get method twice registers two
 * markers. The outdoor-spot and POI markers receive this manager as a constructor argument, which
 * gives them a reference back to it.
 */
package com.calberel.smy_basemodule.utils.map;

import android.app.Activity;
import android.content.Context;

import com.calberel.smy_basemodule.utils.map.marker.InDoorSpotMarker;
import com.calberel.smy_basemodule.utils.map.marker.LockMarker;
import com.calberel.smy_basemodule.utils.map.marker.OutDoorSpotMarker;
import com.calberel.smy_basemodule.utils.map.marker.PoisMarker;
import com.calberel.smy_basemodule.utils.map.subscaleview.SubsamplingScaleImageView;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.MarkersBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;

import java.util.ArrayList;
import java.util.List;

//遮罩层Marker管理
public class MarkersManager {
    /**
     * One list per marker kind. The matching get method adds entries in creation order, and they
     * are kept for the manager's lifetime.
     */
    private List<PoisMarker> poisMarkers = new ArrayList<>();
    private List<OutDoorSpotMarker> outDoorSpotMarkers = new ArrayList<>();
    private List<InDoorSpotMarker> inDoorSpotMarkers = new ArrayList<>();
    /**
     * Lock markers are recorded here, but no method below changes their visibility.
     */
    private List<LockMarker> lockMarkers = new ArrayList<>();

    public MarkersManager(){}

    public OutDoorSpotMarker getOutDoorSpotMarker(Activity activity, int countryId, String scenicName, int scenicId, int pointId, ScenicSpotsBean spotsBean, BroadCastPointBean broadCastPointBean, SubsamplingScaleImageView subsamplingScaleImageView, ArrayList<ExplainAudioBean> explainAudioBeans){
        OutDoorSpotMarker outDoorSpotMarker = new OutDoorSpotMarker(activity, scenicId,pointId, spotsBean,this,broadCastPointBean, subsamplingScaleImageView,explainAudioBeans);
        // Country id and scenic name are not constructor arguments, so they are set on the new
        // marker before it is recorded and returned.
        outDoorSpotMarker.setCountryId(countryId);
        outDoorSpotMarker.setScenicName(scenicName);
        outDoorSpotMarkers.add(outDoorSpotMarker);
        return outDoorSpotMarker;
    }
    public LockMarker getLockMarker(Context context, SubsamplingScaleImageView subsamplingScaleImageView, String pin, LockMarker.OnLockMarkerClickListener onLockMarkerClickListener){
        LockMarker lockMarker = new LockMarker(context, subsamplingScaleImageView, pin, onLockMarkerClickListener);
        lockMarkers.add(lockMarker);
        return lockMarker;
    }
    public InDoorSpotMarker getInDoorSpotMarker(Activity activity, int countryId, int pointId, int position, ScenicSpotsBean spotsBean, ScenicDetailBean scenicDetailBean){
        InDoorSpotMarker inDoorSpotMarker = new InDoorSpotMarker(activity, countryId,pointId, position,spotsBean,scenicDetailBean);
        inDoorSpotMarkers.add(inDoorSpotMarker);
        return inDoorSpotMarker;
    }
    public PoisMarker getPoisMarker(Context context,  MarkersBean.ScenicPointData scenicPoint){
        PoisMarker poisMarker = new PoisMarker(context, scenicPoint, this);
        poisMarkers.add(poisMarker);
        return poisMarker;
    }
    /**
     * Applies one flag to outdoor, indoor and POI markers in that order; lock markers are left as
     * they are.
     */
    public void setMarkersVisible(boolean visible){
        setOutDoorSpotMarkersVisible(visible);
        setInDoorSpotMarkersVisible(visible);
        setPoisMarkersVisible(visible);
    }

    public void setOutDoorSpotMarkersVisible(boolean visible){
        for(OutDoorSpotMarker item : outDoorSpotMarkers){
            item.setVisible(visible);
        }
    }
    public void setInDoorSpotMarkersVisible(boolean visible){
        for(InDoorSpotMarker item : inDoorSpotMarkers){
            item.setVisible(visible);
        }
    }
    public void setPoisMarkersVisible(boolean visible){
        for(PoisMarker item : poisMarkers){
            item.setVisible(visible);
        }
    }
    /**
     * Shows exactly the POI markers whose label id equals the argument and hides every other one.
     * For example, with argument 3 a marker labelled 3 becomes visible and one labelled 5 is
     * hidden. Spot markers are not touched.
     */
    public void setPoisMarkersVisibleByType(int labeld_id){
        for(PoisMarker item : poisMarkers){
            if(labeld_id == item.getScenicPoint().getLable_id()){
                item.setVisible(true);
            }else {
                item.setVisible(false);
            }
        }
    }
}
