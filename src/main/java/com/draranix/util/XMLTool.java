/*
 * Parses an XML string into a W3C DOM Document with a default, non-namespace-aware
 * DocumentBuilderFactory; any exception is logged and becomes null, so every caller must check the
 * result.
 */
package com.draranix.util;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * XML 工具：把 Web Service 回傳的 XML 字串解析成 DOM
 */
public class XMLTool {

    private XMLTool() {
    }

    /**
     * 解析 XML 字串；解析失敗回傳 null
     */
    public static Document XMLfromString(String xml) {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            // A null xml makes StringReader throw NullPointerException, which the catch also turns
            // into null.
            InputSource is = new InputSource(new StringReader(xml));
            return db.parse(is);
        } catch (Exception e) {
            LogUtil.e("XMLTool", "XMLfromString: " + e.getMessage());
            return null;
        }
    }
}
