package application.boilerplate;

import application.context.ApplicationContext;
import application.context.annotation.Component;
import application.context.annotation.Inject;

import java.io.File;

import org.telegram.telegrambots.meta.api.methods.GetFile;

@Component
public class DocumentLoader {
    @Inject
    private BotControllerBoilerplate controller = ApplicationContext.getComponent(BotControllerBoilerplate.class);

    /**
     * load the document from the telegram servers
     * @param documentId
     * @return File which contain the document
     */
    public File loadDocument(String documentId) {
        // The document id is used as the Telegram file id; the File returned is whatever the
        // controller's loadDocument gives back.
        GetFile getFile = new GetFile().setFileId(documentId);

        return controller.loadDocument(getFile);
    }
}
