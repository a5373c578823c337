/*
 * Holds the bottom navigation tab configuration as parsed from JSON: one object for the tab icons
 * and one for the tab bar style. The icons are split into a company list and a person list, and
 * each entry gives a nav value with def_icon and sel_icon strings. The style gives background and
 * text colors for selected and unselected tabs, a type string and an int typesetting value. Every
 * class here implements Serializable, the nested ones included, so a whole MainNavigate can be
 * written as one Java object graph. There is no logic beyond getters and setters.
 */
package com.zendetor.job.bean;

import java.io.Serializable;
import java.util.List;

public class MainNavigate implements Serializable {


    private BottomTabIconBean bottom_tab_icon;

    private BottomTabStyleBean bottom_tab_style;

    public BottomTabIconBean getBottom_tab_icon() {
        return bottom_tab_icon;
    }

    public BottomTabStyleBean getBottom_tab_style() {
        return bottom_tab_style;
    }

    public void setBottom_tab_icon(BottomTabIconBean bottom_tab_icon) {
        this.bottom_tab_icon = bottom_tab_icon;
    }

    public void setBottom_tab_style(BottomTabStyleBean bottom_tab_style) {
        this.bottom_tab_style = bottom_tab_style;
    }

    /**
     * Both lists stay null when the payload omits them; nothing here substitutes an empty list.
     */
    public static class BottomTabIconBean implements Serializable {
        private List<CompanyBean> company;
        private List<PersonBean> person;

        public List<CompanyBean> getCompany() {
            return company;
        }

        public List<PersonBean> getPerson() {
            return person;
        }

        public void setCompany(List<CompanyBean> company) {
            this.company = company;
        }

        public void setPerson(List<PersonBean> person) {
            this.person = person;
        }

        /**
         * CompanyBean and PersonBean have the same three fields but are separate types, so an
         * entry from one list cannot be stored in the other.
         */
        public static class CompanyBean implements Serializable {
            private String def_icon;
            private String nav;
            private String sel_icon;

            public String getDef_icon() {
                return def_icon;
            }

            public String getNav() {
                return nav;
            }

            public String getSel_icon() {
                return sel_icon;
            }

            public void setDef_icon(String def_icon) {
                this.def_icon = def_icon;
            }

            public void setNav(String nav) {
                this.nav = nav;
            }

            public void setSel_icon(String sel_icon) {
                this.sel_icon = sel_icon;
            }
        }

        public static class PersonBean implements Serializable {
            private String def_icon;
            private String nav;
            private String sel_icon;

            public String getDef_icon() {
                return def_icon;
            }

            public String getNav() {
                return nav;
            }

            public String getSel_icon() {
                return sel_icon;
            }

            public void setDef_icon(String def_icon) {
                this.def_icon = def_icon;
            }

            public void setNav(String nav) {
                this.nav = nav;
            }

            public void setSel_icon(String sel_icon) {
                this.sel_icon = sel_icon;
            }
        }
    }

    /**
     * Colors are kept as strings and typesetting as an int, and nothing here parses or
     * range-checks them, so any format check falls to the code that applies the style.
     */
    public static class BottomTabStyleBean implements Serializable {
        private String background_color;
        private String text_not_select_color;
        private String text_select_color;
        private String type;
        /**
         * A primitive int, so a missing key reads back as 0.
         */
        private int typesetting;

        public String getBackground_color() {
            return background_color;
        }

        public String getText_not_select_color() {
            return text_not_select_color;
        }

        public String getText_select_color() {
            return text_select_color;
        }

        public String getType() {
            return type;
        }

        public int getTypesetting() {
            return typesetting;
        }

        public void setBackground_color(String background_color) {
            this.background_color = background_color;
        }

        public void setText_not_select_color(String text_not_select_color) {
            this.text_not_select_color = text_not_select_color;
        }

        public void setText_select_color(String text_select_color) {
            this.text_select_color = text_select_color;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypesetting(int typesetting) {
            this.typesetting = typesetting;
        }
    }
}
