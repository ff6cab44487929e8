package application;

import application.boilerplate.BotControllerBoilerplate;
import application.boilerplate.DocumentLoader;
import application.boilerplate.PhotoSender;
import application.context.ApplicationContext;
import application.context.annotation.Component;
import application.context.annotation.Message;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.Test;
import org.telegram.telegrambots.meta.api.objects.Update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@Component
public class ApplicationTest {
    private static String received = "";

    @Message(message = "/ping")
    public void ping(Update update) {
        received += "ping";
    }

    @Message(message = "/pong")
    public void pong(Update update) {
        received += "pong";
    }

    @Test
    public void messageReachesMatchingMethodOnly() throws Exception {
        BotControllerBoilerplate controller = ApplicationContext.getComponent(BotControllerBoilerplate.class);
        controller.onUpdateReceived(new Update());
        controller.onUpdateReceived(new ObjectMapper().readValue("{\"message\":{\"text\":\"/pong\"}}", Update.class));
        assertEquals("pong", received);
    }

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
