/*
 * Builds one photo message and sends it through the shared bot controller. Callers set the photo,
 * caption and chat id before calling sendPhoto. A successful send clears all three, so each later
 * send needs them set again.
 */
package application.boilerplate;

import application.context.ApplicationContext;
import application.context.annotation.Component;
import application.context.annotation.Inject;
import application.context.annotation.Prototype;

import java.io.File;

import org.telegram.telegrambots.meta.api.methods.send.SendPhoto;
import org.telegram.telegrambots.meta.exceptions.TelegramApiException;

@Component
@Prototype
public class PhotoSender {
    @Inject
    private BotControllerBoilerplate controller = ApplicationContext.getComponent(BotControllerBoilerplate.class);
    private SendPhoto message = new SendPhoto();

    /**
     *
     * @param file file with photo's info
     * @param caption photo's caption
     */
    public void setPhotoAndCaption(File file, String caption) {
        message.setPhoto(file);
        message.setCaption(caption);
    }

    /**
     *
     * @param chatId set destination by the chat id
     */
    public void setChatId(long chatId) {
        message.setChatId(chatId);
    }

    /**
     * send photo with all info that was set
     */
    public void sendPhoto() {
        // The chat id is checked too, even though the error text names only photo and caption.
        if (message.getPhoto() == null || message.getCaption() == null || message.getChatId() == null)
            throw new IllegalArgumentException("Set photo file and caption first");

        try {
            controller.execute(message);

            // Using a typed String null makes the compiler pick the String overloads of setChatId
            // and setPhoto.
            String nullStr = null;
            message.setChatId(nullStr);
            message.setPhoto(nullStr);
            message.setCaption(null);
        }
        catch (TelegramApiException e) {
            // On failure the fields stay set, so a retry resends the same message.
            throw new IllegalStateException(e);
        }
    }
}
