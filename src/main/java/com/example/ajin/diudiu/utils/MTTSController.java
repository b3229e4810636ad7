package com.example.ajin.diudiu.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.LinkedList;
import java.util.Locale;

/**
 * Speaks the queued texts one after another, in Chinese.
 */
public class MTTSController implements TextToSpeech.OnInitListener {
    private static MTTSController instance;
    private static final LinkedList<String> list = new LinkedList<>();
    private TextToSpeech tts;
    private boolean ready;
    private boolean speaking;

    private MTTSController(Context context) {
        tts = new TextToSpeech(context.getApplicationContext(), this);
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                speaking = false;
                speakNext();
            }

            @Override
            public void onError(String utteranceId) {
                onDone(utteranceId);
            }
        });
    }

    public static MTTSController getInstance(Context context) {
        if (instance == null) {
            instance = new MTTSController(context);
        }
        return instance;
    }

    public static void addList(String text) {
        if (text == null) {
            return;
        }
        synchronized (list) {
            list.add(text);
        }
        if (instance != null) {
            instance.speakNext();
        }
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.CHINA);
            ready = true;
            speakNext();
        }
    }

    private void speakNext() {
        String text;
        synchronized (list) {
            if (!ready || speaking || list.isEmpty()) {
                return;
            }
            speaking = true;
            text = list.poll();
        }
        tts.speak(text, TextToSpeech.QUEUE_ADD, null, text);
    }
}
