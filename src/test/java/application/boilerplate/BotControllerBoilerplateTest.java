/*
 * Checks message routing and context caching. This test class is itself a @Component under the
 * application package. The dispatcher therefore finds its /ping and /pong handlers and calls them
 * on a context-built instance, and the static received string records which handlers ran.
 */
package application.boilerplate;

import application.context.ApplicationContext;
import application.context.annotation.Component;
import application.context.annotation.Message;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.Assert;
import org.junit.Test;
import org.telegram.telegrambots.meta.api.objects.Update;

@Component
public class BotControllerBoilerplateTest {
    /**
     * Static, so the context-built instance and the test runner's instance share it; it starts
     * empty and is never reset.
     */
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
        ApplicationContext.getComponent(BotControllerBoilerplate.class).onUpdateReceived(new ObjectMapper().readValue("{\"message\":{\"text\":\"/pong\"}}", Update.class));
        Assert.assertEquals("pong", received);
    }

    /**
     * Passes only if some call throws IllegalArgumentException; a failed assertion fails the test.
     */
    @Test(expected = IllegalArgumentException.class)
    public void contextGivesOneLoaderAndNewSenders() {
        Assert.assertSame(ApplicationContext.getComponent(DocumentLoader.class), ApplicationContext.getComponent(DocumentLoader.class));
        Assert.assertNotSame(ApplicationContext.getComponent(PhotoSender.class), ApplicationContext.getComponent(PhotoSender.class));
        ApplicationContext.getComponent(PhotoSender.class).sendPhoto();
    }
}
