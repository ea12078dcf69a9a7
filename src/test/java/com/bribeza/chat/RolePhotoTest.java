package com.bribeza.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.bribeza.chat.conversation.ChatRolePhotoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class RolePhotoTest {

    @After
    public void stop() {
        Backend.stop();
    }

    @Test
    public void theRolePhotoIsSavedToThePicturesAndClosed() throws Exception {
        System.setProperty("backend.port", "8866");
        Backend.start();
        AppCompatActivity chat = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatRolePhotoActivity.Companion.start(chat, "http://127.0.0.1:8866/chat/placeholder.png", "role_1", ChatRolePhotoActivity.FROM_ROLE_PHOTO);
        Intent intent = shadowOf(chat).getNextStartedActivity();
        ActivityController<ChatRolePhotoActivity> photo = Robolectric.buildActivity(ChatRolePhotoActivity.class, intent).setup();
        for (int i = 0; i < 200 && photo.get().findViewById(R.id.iv_picture) != null
                && ((android.widget.ImageView) photo.get().findViewById(R.id.iv_picture)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable == false; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        photo.get().findViewById(R.id.save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(photo.get().getContentResolver()).getInsertStatements().size());
        ShadowContentResolver.InsertStatement saved = shadowOf(photo.get().getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getUri());
        assertTrue(saved.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches("IMG_\\d+\\.jpg"));

        photo.get().findViewById(R.id.iv_close).performClick();
        assertTrue(photo.get().isFinishing());
    }
}
