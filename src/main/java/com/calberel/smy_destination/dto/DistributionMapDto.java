/*
 * Groups three paged result sets (scenic, museum and exhibition) with a list of TypeListBean
 * entries. Each set is a Data holding ScenicMuseumExhibitionDto items plus an FmPagination.
 * Parcelling nests: the outer writeToParcel writes type_list as a typed list and each Data with
 * writeParcelable. Data's own writeToParcel writes the items, then the pagination as a
 * Serializable. The Parcel constructors read everything back in the same order.
 */
package com.calberel.smy_destination.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.calberel.smy_basemodule.dto.TypeListBean;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.FmPagination;

import java.util.List;

public class DistributionMapDto extends BaseEntity {
    Data scenic;
    Data museum;
    Data exhibition;
    private List<TypeListBean> type_list;

    public Data getScenic() {
        return scenic;
    }

    public void setScenic(Data scenic) {
        this.scenic = scenic;
    }

    public Data getMuseum() {
        return museum;
    }

    public void setMuseum(Data museum) {
        this.museum = museum;
    }

    public Data getExhibition() {
        return exhibition;
    }

    public void setExhibition(Data exhibition) {
        this.exhibition = exhibition;
    }

    public List<TypeListBean> getType_list() {
        return type_list;
    }

    public void setType_list(List<TypeListBean> type_list) {
        this.type_list = type_list;
    }

    public DistributionMapDto() {
    }

    /**
     * One paged section. Items are parcelled through ScenicMuseumExhibitionDto.CREATOR without
     * class names, while pagination goes through Java serialization.
     */
    public static class Data extends BaseEntity {
        List<ScenicMuseumExhibitionDto> items;
        FmPagination pagination;

        public List<ScenicMuseumExhibitionDto> getItems() {
            return items;
        }

        public void setItems(List<ScenicMuseumExhibitionDto> items) {
            this.items = items;
        }

        public FmPagination getPagination() {
            return pagination;
        }

        public void setPagination(FmPagination pagination) {
            this.pagination = pagination;
        }

        public Data() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.items);
            dest.writeSerializable(this.pagination);
        }

        protected Data(Parcel in) {
            this.items = in.createTypedArrayList(ScenicMuseumExhibitionDto.CREATOR);
            // readSerializable returns Object, hence the cast; it yields null when null was
            // written.
            this.pagination = (FmPagination) in.readSerializable();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (type_list, then scenic, museum, exhibition) differs from the field
        // declaration order. The constructor below follows this write order, not the declarations.
        dest.writeTypedList(this.type_list);
        // writeParcelable records the Data class name before its contents, so the reader passes
        // Data's class loader to readParcelable. A null section is written as a null marker and
        // read back as null.
        dest.writeParcelable(this.scenic, flags);
        dest.writeParcelable(this.museum, flags);
        dest.writeParcelable(this.exhibition, flags);
    }

    protected DistributionMapDto(Parcel in) {
        this.type_list = in.createTypedArrayList(TypeListBean.CREATOR);
        this.scenic = in.readParcelable(Data.class.getClassLoader());
        this.museum = in.readParcelable(Data.class.getClassLoader());
        this.exhibition = in.readParcelable(Data.class.getClassLoader());
    }

    public static final Parcelable.Creator<DistributionMapDto> CREATOR = new Parcelable.Creator<DistributionMapDto>() {
        @Override
        public DistributionMapDto createFromParcel(Parcel source) {
            return new DistributionMapDto(source);
        }

        @Override
        public DistributionMapDto[] newArray(int size) {
            return new DistributionMapDto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
