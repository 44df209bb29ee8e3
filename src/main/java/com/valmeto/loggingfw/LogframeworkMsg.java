/*
 * Defines message constants that pair a message code with a fallback key, and turns them into
 * localized text or InfaMessage objects. Text lookup goes through the three-argument getText,
 * which fetches a per-locale ResourceBundle from a cache, reads the entry stored under the code
 * and formats it with MessageFormat when arguments are given. If the bundle or the entry is
 * missing, the key is returned instead, followed by any arguments.
 */
package com.valmeto.loggingfw;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum LogframeworkMsg implements InfaMessageEnum {

    XML_CONFIG_FILE_NOT_FOUND("LOGFRAMEWORK_10000","XML_CONFIG_FILE_NOT_FOUND");
    
    private final String msgCode;
    private final String msgKey;

    private final static String resourceBaseName = "com.valmeto.loggingfw.LogframeworkMsgs";
    
    /**
     * Holds one bundle per locale, loaded through this enum's class loader on the first lookup for
     * that locale and reused afterwards.
     */
    final private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();

    public static ResourceBundle getResourceBundle() {
        return getResourceBundle(Locale.getDefault());
    }
    
    private static ResourceBundle getResourceBundle(Locale locale) {
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) { 
            // A missing bundle throws MissingResourceException here, which getText turns into the
            // key fallback and isAvailable turns into false.
            bundle = ResourceBundle.getBundle( resourceBaseName, locale, LogframeworkMsg.class.getClassLoader() );
            bundleMap.put(locale, bundle);
        }
        return bundle;
    }

    
    LogframeworkMsg( String msgCode, String msgKey ){
        this.msgCode = msgCode;
        this.msgKey = msgKey;
    }
            
    public String getMsgCode() {  
        return msgCode;
    }
    
    public String getMsgKey() {  
        return msgKey;
    }
    
    
    public InfaMessage getInfaMessage() {
        return getInfaMessage(this);
    }
    
    public InfaMessage getInfaMessage(Object... args) {
        return getInfaMessage(this, args);
    }
    
    public String getText(Locale locale, Object... args) {
        return getText(this, locale, args);
    }
    
    public static InfaMessage getInfaMessage(LogframeworkMsg msgId) {
        // Null arguments make getText return the bundle text unformatted.
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(LogframeworkMsg msgId, Object ...args) {
        return new InfaMessage(msgId, args);
    }

    public static String getText( LogframeworkMsg msgId ){
        // The cast passes null as the varargs array itself rather than as a single null element,
        // so the unformatted path is taken.
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }
    
    public static String getText( LogframeworkMsg msgId, Object ...args ){
        return getText(msgId, Locale.getDefault(), args);
    }
           
    public static String getText( LogframeworkMsg msgId, Locale locale, Object ...args ){
        try {
            String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
            // Skipping MessageFormat keeps quotes and braces in the text literal; an empty array
            // still goes through formatting.
            if (args == null) {
                return unformattedMsg;
            }
            MessageFormat formatter = new MessageFormat (unformattedMsg, locale);
            return formatter.format(args);
        }
        catch (MissingResourceException e) {
            if (args == null) {
                return msgId.getMsgKey();
            }
            // For example, with arguments {"a.xml"} this yields "XML_CONFIG_FILE_NOT_FOUND
            // [a.xml]".
            return msgId.getMsgKey() + " " +  Arrays.deepToString(args);
        }
    }
    
    public static boolean isAvailable ( LogframeworkMsg msgId ) {
        try {
            // Checks only the default locale.
            return getResourceBundle().getString(msgId.getMsgCode()) != null;
        }
        catch (MissingResourceException e) {
            return false;
        }
    }
}
