/*
 * Holds one destination card, with an id, name, city id and name, a picture and a list of category
 * names, and moves it through Android Parcels. writeToParcel writes the six fields in a fixed
 * order that the Parcel constructor reads back, and CREATOR calls that constructor whenever
 * Android unparcels the class.
 */
package com.calberel.smy_user.dto;

import android.os.Parcel;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

/**
 * @Description:目的地模块的相关探索目的的DTO
 */
public class DestinationsDTO extends BaseEntity {

    /**
     * id and city_id are ints, so an unset value is 0 and comes back as 0 after a round trip.
     */
    private int id;
    private String name;
    private int city_id;
    private String pic;
    private String city_name;
    /**
     * cate_name holds plain strings, so it goes through writeStringList and createStringArrayList
     * and not through a typed creator.
     */
    private List<String> cate_name;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic() {
        return pic;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCate_name(List<String> cate_name) {
        this.cate_name = cate_name;
    }

    public List<String> getCate_name() {
        return cate_name;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(city_id);
        dest.writeString(pic);
        dest.writeString(city_name);
        // writeStringList writes a count and then each string; a null list is read back as null by
        // createStringArrayList.
        dest.writeStringList(cate_name);
    }

    public DestinationsDTO() {
        super();
    }

    /**
     * Reads in write order: id, name, city_id, pic, city_name, cate_name; an int read in a String
     * slot would shift the rest.
     */
    protected DestinationsDTO(Parcel in) {
        id = in.readInt();
        name = in.readString();
        city_id = in.readInt();
        pic = in.readString();
        city_name = in.readString();
        cate_name = in.createStringArrayList();
    }

    /**
     * Android calls createFromParcel with the Parcel that writeToParcel filled, and newArray when
     * it needs an array of this type.
     */
    public static final Creator<DestinationsDTO> CREATOR = new Creator<DestinationsDTO>() {
        @Override
        public DestinationsDTO createFromParcel(Parcel in) {
            return new DestinationsDTO(in);
        }

        @Override
        public DestinationsDTO[] newArray(int size) {
            return new DestinationsDTO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
