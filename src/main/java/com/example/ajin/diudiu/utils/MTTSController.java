/*
 * Keeps one TextToSpeech engine in a singleton. Texts gathered by the static addList are queued
 * and then handed to the engine in order with QUEUE_ADD. Until onInit reports success the texts
 * just wait in the list, and onInit then calls addList(null) to speak them.
 */
package com.example.ajin.diudiu.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.LinkedList;
import java.util.Locale;

/**
 * Speaks the texts one after another, in Chinese; texts that come before the engine is ready
 * wait for it.
 */
public class MTTSController implements TextToSpeech.OnInitListener {
    private static MTTSController instance;
    private static final LinkedList<String> list = new LinkedList<>();
    private TextToSpeech tts;
    private boolean ready;

    private MTTSController(Context context) {
        // The application context keeps the long-lived singleton from holding on to an activity.
        tts = new TextToSpeech(context.getApplicationContext(), this);
    }

    public static MTTSController getInstance(Context context) {
        if (instance == null) {
            // Only the first context creates the engine; later calls return the same instance.
            instance = new MTTSController(context);
        }
        return instance;
    }

    /**
     * Synchronized on the class so that the list and its draining are not interleaved; a null text
     * adds nothing but still flushes the queue.
     */
    public static synchronized void addList(String text) {
        if (text != null) {
            list.add(text);
        }
        if (instance != null && instance.ready) {
            while (!list.isEmpty()) {
                String next = list.poll();
                // Each text also serves as its own utterance id.
                instance.tts.speak(next, TextToSpeech.QUEUE_ADD, null, next);
            }
        }
    }

    @Override
    public void onInit(int status) {
        // When init fails, ready stays false and the queued texts stay unspoken.
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.CHINA);
            ready = true;
            addList(null);
        }
    }
}
