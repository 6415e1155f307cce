/*
 * Serializable value object that pairs a JavaBeans Activation DataHandler, which supplies a
 * download's content, with the file name to offer for it. It can be built in one call, or filled
 * through the no-argument constructor and the setters.
 */
package edu.garvenex.tfc.web;

import java.io.Serializable;

import javax.activation.DataHandler;

public class DownloadWrapperVO implements Serializable {

  private static final long serialVersionUID = 1L;

  private DataHandler content;
  private String fileName;
  
  public DownloadWrapperVO(){}
  
  public DownloadWrapperVO(DataHandler content, String fileName) {
    super();
    this.content = content;
    this.fileName = fileName;
  }

  public DataHandler getContent() {
    return content;
  }

  public void setContent(DataHandler content) {
    this.content = content;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

}
