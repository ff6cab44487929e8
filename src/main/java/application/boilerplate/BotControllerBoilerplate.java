package application.boilerplate;

import application.context.annotation.Component;

import java.io.File;

import org.telegram.telegrambots.bots.TelegramLongPollingBot;
import org.telegram.telegrambots.meta.api.methods.GetFile;
import org.telegram.telegrambots.meta.api.objects.Update;
import org.telegram.telegrambots.meta.exceptions.TelegramApiException;

/**
 * The bot; its username and token come from BOT_USERNAME and BOT_TOKEN.
 */
@Component
public class BotControllerBoilerplate extends TelegramLongPollingBot {
    @Override
    public void onUpdateReceived(Update update) {
    }

    /**
     * download the file that getFile names
     * @param getFile request with the file id
     * @return the local file, or null on failure
     */
    public File loadDocument(GetFile getFile) {
        try {
            return downloadFile(execute(getFile));
        }
        catch (TelegramApiException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getBotUsername() {
        return System.getenv("BOT_USERNAME");
    }

    @Override
    public String getBotToken() {
        return System.getenv("BOT_TOKEN");
    }
}
