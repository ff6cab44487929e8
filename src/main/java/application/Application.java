/*
 * Starts a long-polling bot and handles messages that carry a document by sending that document
 * back as a photo. main registers the bot instance held by ApplicationContext. That bot finds
 * sendDocumentBack through its @Message annotation and calls it on an Application instance the
 * context builds.
 */
package application;

import application.boilerplate.BotControllerBoilerplate;
import application.boilerplate.DocumentLoader;
import application.boilerplate.PhotoSender;
import application.context.ApplicationContext;
import application.context.annotation.Component;
import application.context.annotation.Message;

import org.telegram.telegrambots.ApiContextInitializer;
import org.telegram.telegrambots.meta.TelegramBotsApi;
import org.telegram.telegrambots.meta.api.objects.Document;
import org.telegram.telegrambots.meta.api.objects.Update;
import org.telegram.telegrambots.meta.exceptions.TelegramApiException;

@Component
public class Application {
    /**
     * start the bot
     */
    public static void main(String[] args) throws TelegramApiException {
        // Must run before TelegramBotsApi is constructed and before the bot object is made.
        ApiContextInitializer.init();
        new TelegramBotsApi().registerBot(ApplicationContext.getComponent(BotControllerBoilerplate.class));
    }

    /**
     * send a document back as a photo
     */
    @Message
    public void sendDocumentBack(Update update) {
        Document document = update.getMessage().getDocument();
        // Messages without a document, such as plain text, are ignored here.
        if (document == null)
            return;
        // Looked up on each call; photo, caption and chat id are all set before sendPhoto.
        PhotoSender photoSender = ApplicationContext.getComponent(PhotoSender.class);
        photoSender.setPhotoAndCaption(ApplicationContext.getComponent(DocumentLoader.class).loadDocument(document.getFileId()), document.getFileName());
        photoSender.setChatId(update.getMessage().getChatId());
        photoSender.sendPhoto();
    }
}
