/*
 * Holds a nested, all-nullable tree of country, city, scenic and museum data, with each section
 * giving its num as a string next to its details. Scenic and museum entries are split into
 * separate lists by category. The Scenic and Museum leaf types carry the same nine string fields
 * but are distinct types. ScenicListBean and MuseumListBean reuse those leaf types, so changing a
 * field here changes those beans too.
 */
package com.bratetra.narration.bean

class ClockListBean {
    var country: Country? = null
    var city: City? = null
    var scenic_info: ScenicInfo? = null
    var museum_info: MuseumInfo? = null

    /**
     * num is a string kept beside the info list, and nothing here ties it to the list's size.
     */
    class Country {
        var info: List<Info>? = null
        var num: String? = null

        class Info {
            var name: String? = null
            var flag: String? = null
        }
    }

    /**
     * Domestic and abroad figures sit in parallel string fields, with no per-city entries.
     */
    class City {
        var num: String? = null
        var domestic_num: String? = null
        var domestic_city: String? = null
        var abroad_num: String? = null
        var abroad_city: String? = null
    }

    class ScenicInfo {
        var num: String? = null
        var info: Info? = null

        class Info {
            var abroad_scenic: List<Scenic>? = null
            var scenic_4A: List<Scenic>? = null
            var scenic_5A: List<Scenic>? = null
            var scenic_other: List<Scenic>? = null

            class Scenic {
                var clock_cday: String? = null
                var clock_id: String? = null
                var id: String? = null
                var intro_pic_id: String? = null
                var is_museum: String? = null
                var is_museum_online: String? = null
                var name: String? = null
                var rank: String? = null
                var zg_country_id: String? = null
            }
        }
    }

    class MuseumInfo {
        var num: String? = null
        var info: Info? = null

        class Info {
            /**
             * Museum lists are declared as ArrayList, unlike the List fields under ScenicInfo, so
             * callers can change them in place.
             */
            var abroad_museum: ArrayList<Museum>? = null
            var museum_lv1: ArrayList<Museum>? = null
            var museum_lv2: ArrayList<Museum>? = null
            var museum_lv3: ArrayList<Museum>? = null
            var museum_other: ArrayList<Museum>? = null

            class Museum {
                var clock_cday: String? = null
                var clock_id: String? = null
                var id: String? = null
                var intro_pic_id: String? = null
                var is_museum: String? = null
                var is_museum_online: String? = null
                var name: String? = null
                var rank: String? = null
                var zg_country_id: String? = null
            }
        }
    }
}
