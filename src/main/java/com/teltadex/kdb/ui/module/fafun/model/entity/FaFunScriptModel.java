package com.teltadex.kdb.ui.module.fafun.model.entity;

import java.util.List;

/**
 * The publishing scripts of the sites asked for.
 */
public class FaFunScriptModel {

    private List<ScriptsBean> scripts;

    public List<ScriptsBean> getScripts() {
        return scripts;
    }

    public void setScripts(List<ScriptsBean> scripts) {
        this.scripts = scripts;
    }

    /**
     * name is the local file (folder/file, the folder being the site's fatherId or 0 for the common
     * scripts), path the url to download it from.
     */
    public static class ScriptsBean {

        private String fatherId;
        private String name;
        private String path;
        private String md5;

        public String getFatherId() {
            return fatherId;
        }

        public void setFatherId(String fatherId) {
            this.fatherId = fatherId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }
    }
}
