/*
 * Receives long-polling updates and routes each message to every public @Message method of the
 * @Component classes under the application package. It also downloads files and reads its
 * credentials from the environment. Handler objects come from ApplicationContext, so cached
 * components keep their state between messages.
 */
package application.boilerplate;

import application.context.ApplicationContext;
import application.context.annotation.Component;
import application.context.annotation.Message;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Set;

import org.reflections.Reflections;
import org.telegram.telegrambots.bots.TelegramLongPollingBot;
import org.telegram.telegrambots.meta.api.methods.GetFile;
import org.telegram.telegrambots.meta.api.objects.Update;
import org.telegram.telegrambots.meta.exceptions.TelegramApiException;

@Component
public class BotControllerBoilerplate extends TelegramLongPollingBot {
    /**
     * Scanned once, when this object is constructed.
     */
    private final Set<Class<?>> components = new Reflections("application").getTypesAnnotatedWith(Component.class);

    @Override
    public void onUpdateReceived(Update update) {
        if (!update.hasMessage())
            return;
        for (Class<?> type : components)
            for (Method method : type.getMethods()) {
                Message message = method.getAnnotation(Message.class);
                // A "*" handler gets every message; otherwise the text must match exactly, so a
                // message without text reaches only "*" handlers.
                if (message != null && (message.message().equals("*") || message.message().equals(update.getMessage().getText())))
                    try {
                        // getMethods also returns inherited public methods, so an annotated method
                        // of a superclass is dispatched too.
                        method.invoke(ApplicationContext.getComponent(type), update);
                    }
                    catch (Exception e) {
                        // A failing handler, or one whose class cannot be built, is only logged,
                        // and dispatch goes on to the remaining methods.
                        e.printStackTrace();
                    }
            }
    }

    /**
     * download a file, or give null
     */
    public File loadDocument(GetFile getFile) {
        try {
            // execute resolves the file id to server file info, and downloadFile then fetches that
            // file locally.
            return downloadFile(execute(getFile));
        }
        catch (TelegramApiException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getBotUsername() {
        // Null when the variable is unset.
        return System.getenv("BOT_USERNAME");
    }

    @Override
    public String getBotToken() {
        return System.getenv("BOT_TOKEN");
    }
}
