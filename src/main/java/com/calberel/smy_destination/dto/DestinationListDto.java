/*
 * Holds a destination catalogue: a list of Type_list tab entries and eight lists of
 * DestinationList groups, one per region field. Each group has a name, a continent string and its
 * City_list records. The tree crosses an Android Parcel by nesting:
 * DestinationListDto.writeToParcel writes each list, writeTypedList runs
 * DestinationList.writeToParcel for every group, and that writes each City_list. The protected
 * Parcel constructors, reached through the CREATOR objects, rebuild the same tree in the same
 * order. All state sits in plain fields filled by setters or by those constructors, and nothing is
 * computed from it.
 */
package com.calberel.smy_destination.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level container. writeToParcel and the Parcel constructor must stay in lockstep: type_list
 * first, then the eight region lists in declaration order. A Parcel carries no field names, so
 * each read takes whatever the matching write put at that position.
 */
public class DestinationListDto extends BaseEntity {

    /**
     * Tab entries. Unlike the region lists, this one is parcelled with writeList, which tags every
     * element with its class, so reading it back needs Type_list's class loader.
     */
    List<Type_list> type_list;
    /**
     * Each region field, from recommend through antarctic, holds DestinationList groups and stays
     * null until set. writeTypedList and createTypedArrayList carry a null list through as null,
     * so callers of the getters must allow for it.
     */
    List<DestinationList> recommend;
    List<DestinationList> domestic;
    List<DestinationList> asia;
    List<DestinationList> europe;
    List<DestinationList> america;
    List<DestinationList> oceania;
    List<DestinationList> africa;
    List<DestinationList> antarctic;

    public List<Type_list> getType_list() {
        return type_list;
    }

    public void setType_list(List<Type_list> type_list) {
        this.type_list = type_list;
    }

    public List<DestinationList> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<DestinationList> recommend) {
        this.recommend = recommend;
    }

    public List<DestinationList> getDomestic() {
        return domestic;
    }

    public void setDomestic(List<DestinationList> domestic) {
        this.domestic = domestic;
    }

    public List<DestinationList> getAsia() {
        return asia;
    }

    public void setAsia(List<DestinationList> asia) {
        this.asia = asia;
    }

    public List<DestinationList> getEurope() {
        return europe;
    }

    public void setEurope(List<DestinationList> europe) {
        this.europe = europe;
    }

    public List<DestinationList> getAmerica() {
        return america;
    }

    public void setAmerica(List<DestinationList> america) {
        this.america = america;
    }

    public List<DestinationList> getOceania() {
        return oceania;
    }

    public void setOceania(List<DestinationList> oceania) {
        this.oceania = oceania;
    }

    public List<DestinationList> getAfrica() {
        return africa;
    }

    public void setAfrica(List<DestinationList> africa) {
        this.africa = africa;
    }

    public List<DestinationList> getAntarctic() {
        return antarctic;
    }

    public void setAntarctic(List<DestinationList> antarctic) {
        this.antarctic = antarctic;
    }

    /**
     * Zero means no field holds a file descriptor, so the Parcel needs no special handling for
     * this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.type_list);
        // Each writeTypedList call writes the list size, or a null marker, followed by every
        // group's own writeToParcel output without class names. This is why the reader must name
        // DestinationList.CREATOR explicitly.
        dest.writeTypedList(this.recommend);
        dest.writeTypedList(this.domestic);
        dest.writeTypedList(this.asia);
        dest.writeTypedList(this.europe);
        dest.writeTypedList(this.america);
        dest.writeTypedList(this.oceania);
        dest.writeTypedList(this.africa);
        dest.writeTypedList(this.antarctic);
    }

    /**
     * Leaves every list null; the setters or the Parcel constructor fill them in.
     */
    public DestinationListDto() {
    }

    protected DestinationListDto(Parcel in) {
        // readList appends into an existing list rather than returning a new one, so the field is
        // created empty first. If three tagged entries were written, it ends up holding those
        // three. A type_list written as null comes back here as an empty list, not null.
        this.type_list = new ArrayList<Type_list>();
        in.readList(this.type_list, Type_list.class.getClassLoader());
        // createTypedArrayList builds a new ArrayList through DestinationList.CREATOR, or returns
        // null when a null list was written. The eight reads follow the write order, recommend
        // through antarctic.
        this.recommend = in.createTypedArrayList(DestinationList.CREATOR);
        this.domestic = in.createTypedArrayList(DestinationList.CREATOR);
        this.asia = in.createTypedArrayList(DestinationList.CREATOR);
        this.europe = in.createTypedArrayList(DestinationList.CREATOR);
        this.america = in.createTypedArrayList(DestinationList.CREATOR);
        this.oceania = in.createTypedArrayList(DestinationList.CREATOR);
        this.africa = in.createTypedArrayList(DestinationList.CREATOR);
        this.antarctic = in.createTypedArrayList(DestinationList.CREATOR);
    }

    /**
     * Android's Parcel machinery looks up this public static field by name when it unparcels a
     * DestinationListDto, for example from an Intent extra or a Bundle.
     */
    public static final Parcelable.Creator<DestinationListDto> CREATOR = new Parcelable.Creator<DestinationListDto>() {
        @Override
        public DestinationListDto createFromParcel(Parcel source) {
            return new DestinationListDto(source);
        }

        @Override
        public DestinationListDto[] newArray(int size) {
            return new DestinationListDto[size];
        }
    };

    /**
     * One tab entry: a key, a name and a check flag, parcelled in that order.
     */
    public static class Type_list extends BaseEntity {
        String key;
        String name;
        boolean check;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.key);
            dest.writeString(this.name);
            // check is stored as byte 1 for true and 0 for false; the constructor turns any
            // non-zero byte back into true.
            dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        }

        public Type_list() {
        }

        /**
         * Reads key, name and check in exactly the order writeToParcel wrote them.
         */
        protected Type_list(Parcel in) {
            this.key = in.readString();
            this.name = in.readString();
            this.check = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<Type_list> CREATOR = new Parcelable.Creator<Type_list>() {
            @Override
            public Type_list createFromParcel(Parcel source) {
                return new Type_list(source);
            }

            @Override
            public Type_list[] newArray(int size) {
                return new Type_list[size];
            }
        };
    }

    /**
     * A named group with a continent string and its City_list records, parcelled as name, then
     * continent, then the city list.
     */
    public static class DestinationList extends BaseEntity {

        String name;
        String continent;
        /**
         * Declared as ArrayList to match what createTypedArrayList returns in the Parcel
         * constructor. It is null when unset or when a null list was parcelled.
         */
        ArrayList<City_list> city_list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContinent() {
            return continent;
        }

        public void setContinent(String continent) {
            this.continent = continent;
        }

        public ArrayList<City_list> getCity_list() {
            return city_list;
        }

        public void setCity_list(ArrayList<City_list> city_list) {
            this.city_list = city_list;
        }

        public DestinationList() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.continent);
            // This is a nested write: after the count, each City_list's writeToParcel output is
            // appended here. For example, a group with two cities puts two strings, the count 2
            // and then each city's fields into the parcel.
            dest.writeTypedList(this.city_list);
        }

        protected DestinationList(Parcel in) {
            this.name = in.readString();
            this.continent = in.readString();
            this.city_list = in.createTypedArrayList(City_list.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<DestinationList> CREATOR = new Parcelable.Creator<DestinationList>() {
            @Override
            public DestinationList createFromParcel(Parcel source) {
                return new DestinationList(source);
            }

            @Override
            public DestinationList[] newArray(int size) {
                return new DestinationList[size];
            }
        };
    }

    /**
     * One city record. Every field except destination_city_id is a String, including id, status,
     * hot and is_destination. Any numeric or yes/no meaning they carry is left to the code that
     * reads them, and nothing here parses or checks them.
     */
    public static class City_list extends BaseEntity {

        String id;
        String name;
        String en_name;
        String pingyin;
        String pid;
        String status;
        String level;
        String pic_key;
        String continent;
        String hot;
        String scenic_city_open;
        String province_id;
        String is_destination;
        String location_city_id;
        /**
         * The only primitive field. It defaults to 0 rather than null when never set, and it is
         * parcelled with writeInt and readInt.
         */
        int destination_city_id;

        public String getLocation_city_id() {
            return location_city_id;
        }

        public void setLocation_city_id(String location_city_id) {
            this.location_city_id = location_city_id;
        }

        public int getDestination_city_id() {
            return destination_city_id;
        }

        public void setDestination_city_id(int destination_city_id) {
            this.destination_city_id = destination_city_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEn_name() {
            return en_name;
        }

        public void setEn_name(String en_name) {
            this.en_name = en_name;
        }

        public String getPingyin() {
            return pingyin;
        }

        public void setPingyin(String pingyin) {
            this.pingyin = pingyin;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getPic_key() {
            return pic_key;
        }

        public void setPic_key(String pic_key) {
            this.pic_key = pic_key;
        }

        public String getContinent() {
            return continent;
        }

        public void setContinent(String continent) {
            this.continent = continent;
        }

        public String getHot() {
            return hot;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public String getScenic_city_open() {
            return scenic_city_open;
        }

        public void setScenic_city_open(String scenic_city_open) {
            this.scenic_city_open = scenic_city_open;
        }

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getIs_destination() {
            return is_destination;
        }

        public void setIs_destination(String is_destination) {
            this.is_destination = is_destination;
        }

        /**
         * Thirteen strings, id through is_destination, then location_city_id and
         * destination_city_id, in a fixed order that the Parcel
         * constructor reads back one for one. A field added to one side has to be added to the
         * other at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.en_name);
            dest.writeString(this.pingyin);
            dest.writeString(this.pid);
            dest.writeString(this.status);
            dest.writeString(this.level);
            dest.writeString(this.pic_key);
            dest.writeString(this.continent);
            dest.writeString(this.hot);
            dest.writeString(this.scenic_city_open);
            dest.writeString(this.province_id);
            dest.writeString(this.is_destination);
            dest.writeString(this.location_city_id);
            dest.writeInt(this.destination_city_id);
        }

        public City_list() {
        }

        /**
         * Reading one field too few, or in a different order, shifts every later value. For
         * example, swapping the name and en_name reads would put en_name's value into name.
         */
        protected City_list(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.en_name = in.readString();
            this.pingyin = in.readString();
            this.pid = in.readString();
            this.status = in.readString();
            this.level = in.readString();
            this.pic_key = in.readString();
            this.continent = in.readString();
            this.hot = in.readString();
            this.scenic_city_open = in.readString();
            this.province_id = in.readString();
            this.is_destination = in.readString();
            this.location_city_id = in.readString();
            this.destination_city_id = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by DestinationList's createTypedArrayList call to rebuild each city.
         */
        public static final Parcelable.Creator<City_list> CREATOR = new Parcelable.Creator<City_list>() {
            @Override
            public City_list createFromParcel(Parcel source) {
                return new City_list(source);
            }

            @Override
            public City_list[] newArray(int size) {
                return new City_list[size];
            }
        };
    }
}
