/*
 * Holds a paged result: pagination numbers plus a list of entries, each a plain ListBean record.
 * It does no paging or filtering itself. The nested classes only hold data behind getters, setters
 * and toString, and the only derived value is ListBean.getCoverUrl, which adds an https scheme to
 * covers stored as "//file" paths.
 */
package com.qualeria.aippt.bean;

import java.util.List;

public class WorksBean {

    /**
     * Both fields start null, and neither getter substitutes an empty value.
     */
    private PaginationBean pagination;
    private List<ListBean> list;

    public PaginationBean getPagination() {
        return pagination;
    }

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this bean; it
     * may be null.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        // Stores the caller's list reference as is, so later changes to that list show up here.
        this.list = list;
    }


    @Override
    public String toString() {
        // List.toString prints each ListBean through its own toString; a null pagination or list
        // prints as null.
        return "WorksBean{" +
                "pagination=" + pagination +
                ", list=" + list +
                '}';
    }

    /**
     * Plain holder of the three paging numbers. No page arithmetic is done here, and each number
     * is 0 until set.
     */
    public static class PaginationBean {

        private int total;
        private int current_page;
        private int page_size;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getPage_size() {
            return page_size;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }

        @Override
        public String toString() {
            return "PaginationBean{" +
                    "total=" + total +
                    ", current_page=" + current_page +
                    ", page_size=" + page_size +
                    '}';
        }
    }

    /**
     * One entry of the list. Ids and counts are ints that default to 0, while the industry ids,
     * sizes and the created, updated, storage and delete times are strings that this class never
     * parses.
     */
    public static class ListBean {

        private int id;
        private int user_id;
        private String name;
        private String cover_url;
        private String industry_id;
        private String original_industry_id;
        private String size;
        private String original_size;
        private int designer_template_id;
        private String canvas_url;
        private String ai_data;
        private int is_vip;
        private String storage_time;
        private String delete_time;
        private int auto_delete_time;
        private String created_at;
        private String updated_at;
        private int template_type;
        private int local_ppt_upload_id;
        private int user_template_id;
        private int user_design_id;
        private int user_design_type;
        private String staged_canvas_url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Raw stored value; getCoverUrl below returns it with a scheme added where its prefix
         * matches.
         */
        public String getCover_url() {
            return cover_url;
        }

        // Protocol-relative cover URLs get an https scheme
        public String getCoverUrl() {
            if (cover_url != null && cover_url.startsWith("//file")) return "https:" + cover_url;
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public String getIndustry_id() {
            return industry_id;
        }

        public void setIndustry_id(String industry_id) {
            this.industry_id = industry_id;
        }

        public String getOriginal_industry_id() {
            return original_industry_id;
        }

        public void setOriginal_industry_id(String original_industry_id) {
            this.original_industry_id = original_industry_id;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getOriginal_size() {
            return original_size;
        }

        public void setOriginal_size(String original_size) {
            this.original_size = original_size;
        }

        public int getDesigner_template_id() {
            return designer_template_id;
        }

        public void setDesigner_template_id(int designer_template_id) {
            this.designer_template_id = designer_template_id;
        }

        public String getCanvas_url() {
            return canvas_url;
        }

        public void setCanvas_url(String canvas_url) {
            this.canvas_url = canvas_url;
        }

        public String getAi_data() {
            return ai_data;
        }

        public void setAi_data(String ai_data) {
            this.ai_data = ai_data;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public String getStorage_time() {
            return storage_time;
        }

        public void setStorage_time(String storage_time) {
            this.storage_time = storage_time;
        }

        public String getDelete_time() {
            return delete_time;
        }

        public void setDelete_time(String delete_time) {
            this.delete_time = delete_time;
        }

        public int getAuto_delete_time() {
            return auto_delete_time;
        }

        public void setAuto_delete_time(int auto_delete_time) {
            this.auto_delete_time = auto_delete_time;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public int getTemplate_type() {
            return template_type;
        }

        public void setTemplate_type(int template_type) {
            this.template_type = template_type;
        }

        public int getLocal_ppt_upload_id() {
            return local_ppt_upload_id;
        }

        public void setLocal_ppt_upload_id(int local_ppt_upload_id) {
            this.local_ppt_upload_id = local_ppt_upload_id;
        }

        public int getUser_template_id() {
            return user_template_id;
        }

        public void setUser_template_id(int user_template_id) {
            this.user_template_id = user_template_id;
        }

        public int getUser_design_id() {
            return user_design_id;
        }

        public void setUser_design_id(int user_design_id) {
            this.user_design_id = user_design_id;
        }

        public int getUser_design_type() {
            return user_design_type;
        }

        public void setUser_design_type(int user_design_type) {
            this.user_design_type = user_design_type;
        }

        public String getStaged_canvas_url() {
            return staged_canvas_url;
        }

        public void setStaged_canvas_url(String staged_canvas_url) {
            this.staged_canvas_url = staged_canvas_url;
        }

        @Override
        public String toString() {
            // Prints the raw cover_url, not the getCoverUrl form, and null strings appear as null
            // inside the quotes.
            return "ListBean{" +
                    "id=" + id +
                    ", user_id=" + user_id +
                    ", name='" + name + '\'' +
                    ", cover_url='" + cover_url + '\'' +
                    ", industry_id='" + industry_id + '\'' +
                    ", original_industry_id='" + original_industry_id + '\'' +
                    ", size='" + size + '\'' +
                    ", original_size='" + original_size + '\'' +
                    ", designer_template_id=" + designer_template_id +
                    ", canvas_url='" + canvas_url + '\'' +
                    ", ai_data='" + ai_data + '\'' +
                    ", is_vip=" + is_vip +
                    ", storage_time='" + storage_time + '\'' +
                    ", delete_time='" + delete_time + '\'' +
                    ", auto_delete_time=" + auto_delete_time +
                    ", created_at='" + created_at + '\'' +
                    ", updated_at='" + updated_at + '\'' +
                    ", template_type=" + template_type +
                    ", local_ppt_upload_id=" + local_ppt_upload_id +
                    ", user_template_id=" + user_template_id +
                    ", user_design_id=" + user_design_id +
                    ", user_design_type=" + user_design_type +
                    ", staged_canvas_url='" + staged_canvas_url + '\'' +
                    '}';
        }
    }
}
