/*
 * Holds a three-level region tree: a status string and a list of provinces, each with a list of
 * cities, each with a list of schools. A reader walks getMessage, then getCitys, then getSchools,
 * and any level may be null if its key was missing, so each step needs a null check. Nothing
 * checks that a child's parent id matches its container, and nothing filters entries by their
 * deletion flags.
 */
package com.belbefen.H5D279696.bean;

import java.util.List;

public class SchoolInfoBean {
    private String stateCode;
    private List<MessageDTO> message;

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public List<MessageDTO> getMessage() {
        return message;
    }

    public void setMessage(List<MessageDTO> message) {
        this.message = message;
    }

    public static class MessageDTO {
        private String province_id;
        private String province_name;
        /**
         * Cities under this province, held as a list reference; the setter and getter pass the
         * same list through without copying.
         */
        private List<CitysDTO> citys;

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public List<CitysDTO> getCitys() {
            return citys;
        }

        public void setCitys(List<CitysDTO> citys) {
            this.citys = citys;
        }

        public static class CitysDTO {
            private String city_id;
            /**
             * Stored separately from the enclosing province's province_id, and no code checks that
             * the two agree.
             */
            private String city_province_id;
            private String city_name;
            /**
             * A string flag. Whatever it holds, the city stays in the province's list and
             * getSchools still returns its schools, so any filtering on it happens in the reader.
             */
            private String city_if_del;
            private List<SchoolsDTO> schools;

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getCity_province_id() {
                return city_province_id;
            }

            public void setCity_province_id(String city_province_id) {
                this.city_province_id = city_province_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getCity_if_del() {
                return city_if_del;
            }

            public void setCity_if_del(String city_if_del) {
                this.city_if_del = city_if_del;
            }

            public List<SchoolsDTO> getSchools() {
                return schools;
            }

            public void setSchools(List<SchoolsDTO> schools) {
                this.schools = schools;
            }

            /**
             * Has the same six school_pc_ fields as SelectSchoolNameBean.MessageDTO plus
             * school_id. The two are separate types, so moving data between them needs a
             * field-by-field copy.
             */
            public static class SchoolsDTO {
                /**
                 * school_id and school_pc_id are two separate identifiers with no link enforced
                 * here, so code matching schools must use one of them consistently.
                 */
                private String school_id;
                private String school_pc_id;
                private String school_pc_name;
                private String school_pc_abbreviation_name;
                /**
                 * school_pc_province and school_pc_city are plain strings and are not tied to the
                 * enclosing city_id or province_id.
                 */
                private String school_pc_province;
                private String school_pc_city;
                private String school_pc_if_del;

                public String getSchool_id() {
                    return school_id;
                }

                public void setSchool_id(String school_id) {
                    this.school_id = school_id;
                }

                public String getSchool_pc_id() {
                    return school_pc_id;
                }

                public void setSchool_pc_id(String school_pc_id) {
                    this.school_pc_id = school_pc_id;
                }

                public String getSchool_pc_name() {
                    return school_pc_name;
                }

                public void setSchool_pc_name(String school_pc_name) {
                    this.school_pc_name = school_pc_name;
                }

                public String getSchool_pc_abbreviation_name() {
                    return school_pc_abbreviation_name;
                }

                public void setSchool_pc_abbreviation_name(String school_pc_abbreviation_name) {
                    this.school_pc_abbreviation_name = school_pc_abbreviation_name;
                }

                public String getSchool_pc_province() {
                    return school_pc_province;
                }

                public void setSchool_pc_province(String school_pc_province) {
                    this.school_pc_province = school_pc_province;
                }

                public String getSchool_pc_city() {
                    return school_pc_city;
                }

                public void setSchool_pc_city(String school_pc_city) {
                    this.school_pc_city = school_pc_city;
                }

                public String getSchool_pc_if_del() {
                    return school_pc_if_del;
                }

                public void setSchool_pc_if_del(String school_pc_if_del) {
                    this.school_pc_if_del = school_pc_if_del;
                }
            }
        }
    }
}
