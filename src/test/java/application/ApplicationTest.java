package application;

import application.boilerplate.DocumentLoader;
import application.boilerplate.PhotoSender;
import application.context.ApplicationContext;

import org.junit.Test;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class ApplicationTest {
    @Test
    public void componentIsSharedButPrototypeIsNew() {
        assertSame(ApplicationContext.getComponent(DocumentLoader.class), ApplicationContext.getComponent(DocumentLoader.class));
        assertNotSame(ApplicationContext.getComponent(PhotoSender.class), ApplicationContext.getComponent(PhotoSender.class));
    }

    @Test(expected = IllegalArgumentException.class)
    public void photoSenderRefusesUnsetPhoto() {
        ApplicationContext.getComponent(PhotoSender.class).sendPhoto();
    }

    @Test
    public void failedLoadGivesNull() {
        assertNull(ApplicationContext.getComponent(DocumentLoader.class).loadDocument(null));
    }
}
