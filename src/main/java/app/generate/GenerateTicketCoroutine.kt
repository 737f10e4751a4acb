package app.generate

import app.aiapi.AiApiService
import app.callback.ServiceCallback
import app.dispatch.ServiceLocator
import kotlinx.coroutines.delay

// Waits two seconds, then checks the chat content for the ticket.
suspend fun GenerateTaskPresenter.generateTicket(ticket: String) {
    // The check starts only after two seconds; its result goes to ServiceCallback as type 14 with
    // the same ticket.
    delay(2000L)
    (ServiceLocator.get(AiApiService::class.java) as AiApiService).checkChatContent(ticket).
        observe(activity, ServiceCallback(this, 14, ticket))
}
