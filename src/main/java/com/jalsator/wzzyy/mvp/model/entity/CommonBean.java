/*
 * Holds a list of question-and-answer entries, where each entry has problem, answer and image
 * strings. The outer object only wraps the list, so the whole set can be passed around as one
 * Serializable value.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CommonBean implements Serializable {
    private List<CommonList> list;

    public List<CommonList> getList() {
        return list;
    }

    public void setList(List<CommonList> list) {
        this.list = list;
    }

    /**
     * Each entry is three independent strings with no checks, so any of them can be null until its
     * setter runs.
     */
    public static class CommonList implements Serializable {
        private String answer;
        private String img;
        private String problem;

        public String getAnswer() {
            return answer;
        }

        public String getImg() {
            return img;
        }

        public String getProblem() {
            return problem;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }
    }
}
