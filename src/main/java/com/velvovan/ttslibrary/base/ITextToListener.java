package com.velvovan.ttslibrary.base;

/**
 * What an engine reports while synthesising: started, the finished file, or the failure.
 */
public interface ITextToListener {
    void start();

    void successPath(String path, boolean isAudition);

    void error(Exception e);
}
